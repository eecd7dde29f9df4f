/*
 * Wraps text with Unicode direction marks and embedding characters so it displays in the right
 * direction inside a left-to-right or right-to-left context. Each formatter is fixed to one
 * context by isRtl, and LTR and RTL are the shared instances. unicodeWrap classifies the content
 * with the FIRSTSTRONG_LTR heuristic. It then asks getEntryDirection and getExitDirection, which
 * scan the text forward and backward using a DirectionalityEstimator whose charIndex is the
 * cursor, to choose the prefix and suffix marks.
 */
package com.ua.selvirex.contacthdwidgets;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
   public static final String LRM_MARK;
   public static final BidiFormatter LTR;
   public static final String RLM_MARK = Character.toString('\u200f');
   public static final BidiFormatter RTL;
   public final boolean isRtl;

   static {
      FlagsBuilder defaultHeuristic = DirectionHeuristics.FIRSTSTRONG_LTR;
      LRM_MARK = Character.toString('\u200e');
      LTR = new BidiFormatter(false);
      RTL = new BidiFormatter(true);
   }

   public BidiFormatter(boolean rtl) {
      FlagsBuilder ltrHeuristic = DirectionHeuristics.LTR;
      this.isRtl = rtl;
   }

   // Returns -1 for a left-to-right start, 1 for right-to-left, 0 if unknown.
   public static int getEntryDirection(CharSequence str) {
      // Type codes are Character directionality constants: 0 left-to-right, 1 and 2 right-to-left
      // and Arabic, 9 boundary neutral, 14 and 15 LRE and LRO, 16 and 17 RLE and RLO, 18 PDF.
      DirectionalityEstimator estimator = new DirectionalityEstimator(str);
      estimator.charIndex = 0;
      int firstNonEmptyEmbeddingLevel = 0;
      int embeddingLevelDir = 0;
      int embeddingLevel = 0;

      while (true) {
         int currentCharIndex = estimator.charIndex;
         // The forward scan stops at the end of the text, or once a character other than a
         // boundary neutral or an embedding control has been seen at a nonzero embedding level.
         if (currentCharIndex >= estimator.length || firstNonEmptyEmbeddingLevel != 0) {
            break;
         }

         CharSequence text = estimator.text;
         byte type;
         // A high surrogate is read as a full code point, and the cursor advances by
         // Character.charCount, so a lone surrogate still advances by 1. Other chars advance by 1,
         // and those below 1792 take their type from the cached table.
         if (Character.isHighSurrogate(estimator.lastChar = text.charAt(currentCharIndex))) {
            int codePoint = Character.codePointAt(text, estimator.charIndex);
            int index = estimator.charIndex;
            estimator.charIndex = Character.charCount(codePoint) + index;
            type = Character.getDirectionality(codePoint);
         } else {
            ++estimator.charIndex;
            char lastChar = estimator.lastChar;
            if (lastChar < 1792) {
               type = DirectionalityEstimator.DIR_TYPE_CACHE[lastChar];
            } else {
               type = Character.getDirectionality(lastChar);
            }
         }

         // A strong character at level 0 decides the result at once: -1 for left-to-right, 1 for
         // right-to-left.
         if (type != 0) {
            if (type != 1 && type != 2) {
               if (type == 9) {
                  continue;
               }

               // An embedding start raises the level and remembers its direction; a PDF lowers the
               // level and clears the remembered direction.
               switch (type) {
                  case 14:
                  case 15:
                     embeddingLevel++;
                     embeddingLevelDir = -1;
                     continue;
                  case 16:
                  case 17:
                     embeddingLevel++;
                     embeddingLevelDir = 1;
                     continue;
                  case 18:
                     embeddingLevel--;
                     embeddingLevelDir = 0;
                     continue;
                  default:
                     break;
               }
            } else if (embeddingLevel == 0) {
               return 1;
            }
         } else if (embeddingLevel == 0) {
            return -1;
         }

         firstNonEmptyEmbeddingLevel = embeddingLevel;
      }

      // Example: for RLE followed by "abc", the RLE raises the level to 1 with direction 1. Then
      // 'a' sets firstNonEmptyEmbeddingLevel to 1, and the method returns 1. When a PDF has
      // cleared the direction, the backward scan looks for the embedding start at the recorded
      // level.
      if (firstNonEmptyEmbeddingLevel != 0) {
         if (embeddingLevelDir != 0) {
            return embeddingLevelDir;
         }

         while (estimator.charIndex > 0) {
            switch (estimator.dirTypeBackward()) {
               case 14:
               case 15:
                  if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                     return -1;
                  }
                  break;
               case 16:
               case 17:
                  if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                     return 1;
                  }
                  break;
               case 18:
                  embeddingLevel++;
                  continue;
               default:
                  continue;
            }

            embeddingLevel--;
         }
      }

      // Text with no strong character, or whose embeddings never resolve, gives 0.
      return 0;
   }

   // Returns -1 for a left-to-right end, 1 for right-to-left, 0 if unknown.
   public static int getExitDirection(CharSequence str) {
      DirectionalityEstimator estimator = new DirectionalityEstimator(str);
      estimator.charIndex = estimator.length;
      int embeddingLevel = 0;

      outer:
      while (true) {
         // Each restart of the outer loop copies the current level into
         // lastNonEmptyEmbeddingLevel. A restart is triggered by the first meaningful character
         // found inside an embedding, so this records the level of the text's last such character.
         int lastNonEmptyEmbeddingLevel = embeddingLevel;
         while (estimator.charIndex > 0) {
            byte type = estimator.dirTypeBackward();
            if (type != 0) {
               if (type != 1 && type != 2) {
                  if (type != 9) {
                     switch (type) {
                        case 14:
                        case 15:
                           // Scanning backward, an embedding start closes a level. If it opened
                           // the recorded level, its direction is the result; otherwise the level
                           // drops. A PDF met backward opens a level.
                           if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                              return -1;
                           }
                           break;
                        case 16:
                        case 17:
                           if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                              return 1;
                           }
                           break;
                        case 18:
                           embeddingLevel++;
                           continue;
                        default:
                           if (lastNonEmptyEmbeddingLevel == 0) {
                              continue outer;
                           }
                           continue;
                     }

                     embeddingLevel--;
                  }
                  continue;
               }

               if (embeddingLevel != 0) {
                  if (lastNonEmptyEmbeddingLevel == 0) {
                     continue outer;
                  }
                  continue;
               }

               return 1;
            }

            if (embeddingLevel == 0) {
               return -1;
            }

            if (lastNonEmptyEmbeddingLevel == 0) {
               continue outer;
            }
         }

         // Example: for RLE + "abc" + PDF, the PDF raises the level to 1, 'c' records level 1, and
         // the RLE at that level returns 1. Without the leading RLE, the scan reaches the start
         // and returns 0.
         return 0;
      }
   }

   /**
    * Returns null for null input. Otherwise returns a new builder holding the optional prefix
    * mark, the possibly embedded text and the optional suffix mark.
    */
   public final SpannableStringBuilder unicodeWrap(CharSequence str) {
      FlagsBuilder heuristic = DirectionHeuristics.FIRSTSTRONG_LTR;
      if (str == null) {
         return null;
      }
      // isContentRtl is the first-strong direction of the whole text, defaulting to left-to-right
      // when no strong character exists.
      boolean isContentRtl = heuristic.isRtl(str, str.length());
      SpannableStringBuilder result = new SpannableStringBuilder();


      boolean contentRtl = (isContentRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isRtl(str, str.length());

      String start = RLM_MARK;
      String end   = LRM_MARK;
      // Prefix rules: an LTR formatter gets LRM when the content is RTL or starts RTL. An RTL
      // formatter gets RLM unless the content is RTL and does not start LTR. Otherwise there is no
      // prefix. Example: an LTR formatter given text that starts with Hebrew gets an LRM prefix.
      if (!isRtl && (contentRtl || getEntryDirection(str) == 1)) {
         start = end;
      } else if (!isRtl || contentRtl && getEntryDirection(str) != -1) {
         start = "";
      }

      result.append(start);

      // Content whose direction differs from the formatter's is enclosed in RLE or LRE and closed
      // with PDF, so it keeps its own direction inside the context.
      if (isContentRtl != isRtl) {
         result.append(isContentRtl ? '\u202B' : '\u202A');
         result.append(str);
         result.append('\u202C');
      } else {
         result.append(str);
      }

      contentRtl = (isContentRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isRtl(str, str.length());

      // The start variable is reused for the suffix. An LTR formatter gets LRM when the content is
      // RTL or ends RTL. An RTL formatter gets RLM when the content is not RTL or ends LTR.
      // Otherwise there is no suffix.
      start = "";
      if (!isRtl && (contentRtl || getExitDirection(str) == 1)) {
         start = end;
      } else if (isRtl && (!contentRtl || getExitDirection(str) == -1)) {
         start = RLM_MARK;
      }

      result.append(start);
      return result;
   }

}
