/*
 * Wraps a platform AccessibilityNodeInfo.AccessibilityAction together with an integer id, an
 * optional ViewPredicate command and an optional arguments class, and builds a fixed table of
 * standard actions once, when the class loads. Each instance either adopts a platform action
 * object handed to the constructor or, when none is given, creates one from its id and label, so
 * the action field ends up non-null. Equality, hashing and a() all work on that wrapped action.
 * toString prefers the symbolic name that ActionNames gives for the id and falls back to the
 * action's label.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {

   /**
    * Named handles into the static table; each is assigned exactly once in the static block.
    */
   public static final AccessibilityActionCompat ACTION_FOCUS;
   public static final AccessibilityActionCompat ACTION_CLEAR_FOCUS;
   public static final AccessibilityActionCompat ACTION_CLICK;
   public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
   public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
   public static final AccessibilityActionCompat ACTION_EXPAND;
   public static final AccessibilityActionCompat ACTION_COLLAPSE;
   public static final AccessibilityActionCompat ACTION_DISMISS;
   public static final AccessibilityActionCompat ACTION_SCROLL_TO_POSITION;
   public static final AccessibilityActionCompat ACTION_SCROLL_UP;
   public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
   public static final AccessibilityActionCompat ACTION_SCROLL_IN_DIRECTION;

   /**
    * Id as passed to the constructor; the early table entries use power-of-two values, while the
    * later ones use android.R.id resource ids.
    */
   public final int id;
   /**
    * Optional predicate stored with the action; every entry built in this class passes null for
    * it.
    */
   public final ViewPredicate command;
   /**
    * Holds the object the constructor received, or a newly built AccessibilityAction; a() and
    * toString() cast it to AccessibilityNodeInfo.AccessibilityAction, so any other type stored
    * here makes those calls throw ClassCastException.
    */
   public final Object action;
   /**
    * Optional class stored alongside the action; the table sets it only for some entries, for
    * example BaseZeroParam for ACTION_SCROLL_TO_POSITION and SetProgressArguments for the
    * set-progress action.
    */
   public final Class argumentsClass;

   public AccessibilityActionCompat(Object obj, int i2, CharSequence charSequence, ViewPredicate viewPredicate, Class cls) {
      this.id = i2;
      this.command = viewPredicate;
      // A null obj means no platform action was supplied, so one is created from the id and label;
      // for example new AccessibilityActionCompat(16, null) wraps new AccessibilityAction(16,
      // null).
      if (obj == null) {
         this.action = new AccessibilityNodeInfo.AccessibilityAction(i2, charSequence);
      } else {
         this.action = obj;
      }
      this.argumentsClass = cls;
   }

   static {
      // These first entries use power-of-two ids and no label, so each wraps an action created
      // from its id alone.
      ACTION_FOCUS = new AccessibilityActionCompat(1, null);
      ACTION_CLEAR_FOCUS = new AccessibilityActionCompat(2, null);
      new AccessibilityActionCompat(4, null);
      new AccessibilityActionCompat(8, null);
      ACTION_CLICK = new AccessibilityActionCompat(16, null);
      new AccessibilityActionCompat(32, null);
      new AccessibilityActionCompat(64, null);
      new AccessibilityActionCompat(128, null);
      // Entries passed a class go through the (Class, int) constructor, which records the class
      // and also leaves the label null.
      new AccessibilityActionCompat(BaseSupport.class, 256);
      new AccessibilityActionCompat(BaseSupport.class, 512);
      new AccessibilityActionCompat(DirectionalActionHolder.class, 1024);
      new AccessibilityActionCompat(DirectionalActionHolder.class, 2048);
      ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(4096, null);
      ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(8192, null);
      new AccessibilityActionCompat(16384, null);
      new AccessibilityActionCompat(32768, null);
      new AccessibilityActionCompat(65536, null);
      new AccessibilityActionCompat(ScrollInDirectionActionHolder.class, 131072);
      ACTION_EXPAND = new AccessibilityActionCompat(262144, null);
      ACTION_COLLAPSE = new AccessibilityActionCompat(524288, null);
      ACTION_DISMISS = new AccessibilityActionCompat(1048576, null);
      new AccessibilityActionCompat(BaseHolder.class, 2097152);
      Object obj = null;
      // From here on the platform supplies the action object directly, and the id is the matching
      // android.R.id resource.
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null, null);
      ACTION_SCROLL_TO_POSITION = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, null, BaseZeroParam.class);
      ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null, null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null, null);
      ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null, null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null, null);
      // The ternary calls the API-level helper only on SDK 29 or newer; on older devices obj is
      // null and the constructor builds an action from the resource id instead, so no helper runs
      // below its level.
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? Api29Helper.pageUpAction() : null, android.R.id.accessibilityActionPageUp, null, null, null);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? Api29Helper.pageDownAction() : null, android.R.id.accessibilityActionPageDown, null, null, null);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? Api29Helper.pageLeftAction() : null, android.R.id.accessibilityActionPageLeft, null, null, null);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? Api29Helper.pageRightAction() : null, android.R.id.accessibilityActionPageRight, null, null, null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null, null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, null, SetProgressArguments.class);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, null, MoveWindowActionHolder.class);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? Api28Helper.showTooltipAction() : null, android.R.id.accessibilityActionShowTooltip, null, null, null);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? Api28Helper.hideTooltipAction() : null, android.R.id.accessibilityActionHideTooltip, null, null, null);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? Api30Helper.pressAndHoldAction() : null, android.R.id.accessibilityActionPressAndHold, null, null, null);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? Api30Helper.imeEnterAction() : null, android.R.id.accessibilityActionImeEnter, null, null, null);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? Api32Helper.dragStartAction() : null, android.R.id.accessibilityActionDragStart, null, null, null);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? Api32Helper.dragDropAction() : null, android.R.id.accessibilityActionDragDrop, null, null, null);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? Api32Helper.dragCancelAction() : null, android.R.id.accessibilityActionDragCancel, null, null, null);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 33 ? Api33Helper.showTextSuggestionsAction() : null, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
      // obj was set to null above and is filled only on SDK 34 or newer, giving the same fallback
      // as the ternaries.
      if (Build.VERSION.SDK_INT >= 34) {
         obj = Api34Helper.scrollInDirectionAction();
      }
      ACTION_SCROLL_IN_DIRECTION = new AccessibilityActionCompat(obj, android.R.id.accessibilityActionScrollInDirection, null, null, null);
   }

   public AccessibilityActionCompat(int i2, String str) {
      this(null, i2, str, null, null);
   }

   /**
    * Reads the id from the wrapped platform action, not from the id field, and casts it, so it
    * relies on action being an AccessibilityAction.
    */
   public final int a() {
      return ((AccessibilityNodeInfo.AccessibilityAction) this.action).getId();
   }

   @Override
   public final boolean equals(Object obj) {
      // Equality looks only at the wrapped action; id, command and argumentsClass are ignored, so
      // two wrappers around equal actions compare equal.
      if (obj == null) {
         return false;
      }
      if (!(obj instanceof AccessibilityActionCompat)) {
         return false;
      }
      Object obj2 = ((AccessibilityActionCompat) obj).action;
      Object obj3 = this.action;
      if (obj3 == null) {
         if (obj2 != null) {
            return false;
         }
      } else if (!obj3.equals(obj2)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Hashes the same single field that equals compares, keeping the two consistent; 0 covers a
      // null action.
      Object obj = this.action;
      if (obj != null) {
         return obj.hashCode();
      }
      return 0;
   }

   @Override
   public final String toString() {
      String str;
      StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
      // A recognised id yields its symbolic name, and only ACTION_UNKNOWN triggers the label
      // fallback: an action with id 5 and label "Share" prints "AccessibilityActionCompat: Share"
      // if symbolicName maps 5 to ACTION_UNKNOWN, and prints ACTION_UNKNOWN itself when the label
      // is null.
      String name = ActionNames.symbolicName(this.id);
      if (name.equals("ACTION_UNKNOWN")) {
         Object obj = this.action;
         CharSequence label = ((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel();
         if (label != null) {
            str = ((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel().toString();
         } else {
            str = name;
         }
      } else {
         str = name;
      }
      sb.append(str);
      return sb.toString();
   }

   /**
    * Builds an unlabelled action from the id and records cls; the argument order (Class, int) is
    * what tells it apart from the (int, String) labelled constructor.
    */
   public AccessibilityActionCompat(Class cls, int i2) {
      this(null, i2, null, null, cls);
   }
}
