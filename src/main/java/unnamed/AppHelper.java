package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zalranix.contactswidget.R;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.logging.Level;

public class AppHelper implements Action, Listener, Registrar, Serializer, Factory, Provider, Dispatcher, Sink, EventHandler2, Observer {
  public static final AppHelper kindTwo;
  public static final AppHelper kindThree;
  public static final AppHelper kindFour;
  public static final AppHelper kindFive;
  public static final AppHelper kindSix;
  public static final AppHelper kindSeven;
  public static final AppHelper kindEight;
  public static final AppHelper kindNine;
  public static final AppHelper kindTen;
  public static final AppHelper kindTwelve;
  public static final AppHelper kindThirteen;
  public static final AppHelper kindFourteen;
  public static final AppHelper kindFifteen;
  public static final SessionConfig defaultConfig;
  public static final AppHelper kindSixteen;
  public static final AppHelper kindSeventeen;
  public static final AppHelper kindEighteen;

  static {
    kindTwo = new AppHelper((byte) 2);
    kindThree = new AppHelper((byte) 3);
    kindFour = new AppHelper((byte) 4);
    kindFive = new AppHelper((byte) 5);
    kindSix = new AppHelper((byte) 6);
    kindSeven = new AppHelper((byte) 7);
    kindEight = new AppHelper((byte) 8);
    kindNine = new AppHelper((byte) 9);
    kindTen = new AppHelper((byte) 10);
    kindTwelve = new AppHelper((byte) 12);
    kindThirteen = new AppHelper((byte) 13);
    kindFourteen = new AppHelper((byte) 14);
    kindFifteen = new AppHelper((byte) 15);
    defaultConfig = new SessionConfig(null, null, null, null, null);
    kindSixteen = new AppHelper((byte) 16);
    kindSeventeen = new AppHelper((byte) 17);
    kindEighteen = new AppHelper((byte) 18);
  }

  public final byte kind;

  public AppHelper(byte kind) {
    this.kind = kind;
  }

  public static void showTopTooltip(FragmentActivity activity, View view, String str,
      DragCallback dragCallback, int i) {
    showTooltip(activity, view, str, 48, (i & 32) != 0,
        (i & 64) == 0, (i & 256) == 0 ? dragCallback : null);
  }

  /**
   * Устанавливает паддинги у View только в том случае, если значения изменились.
   * Для паддингов, отмеченных в маске, берётся текущее значение View (или 0, если View равен null).
   *
   * @param view   Целевой View (null допустим)
   * @param left   Левый паддинг
   * @param top    Верхний паддинг
   * @param right  Правый паддинг
   * @param bottom Нижний паддинг
   * @param mask   Биты 1, 2, 4, 8 — взять текущий левый, верхний, правый, нижний паддинг
   */
  public static void setPaddingIfChanged(View view, int left, int top,
      int right, int bottom, int mask) {
    int paddingLeft = (mask & 1) == 0 ? left : view != null ? view.getPaddingLeft() : 0;
    int paddingTop = (mask & 2) == 0 ? top : view != null ? view.getPaddingTop() : 0;
    int paddingRight = (mask & 4) == 0 ? right : view != null ? view.getPaddingRight() : 0;
    int paddingBottom = (mask & 8) == 0 ? bottom : view != null ? view.getPaddingBottom() : 0;
    if (view == null || paddingLeft != view.getPaddingLeft() || paddingTop
        != view.getPaddingTop() || paddingRight != view.getPaddingRight() ||
        paddingBottom != view.getPaddingBottom()) {
      if (view != null) {
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
      }
    }
  }

  public static int getDimenPixelSize(ViewGroup viewGroup, int i) {
    Context context = viewGroup.getContext();
    context.getClass();
    return context.getResources().getDimensionPixelSize(i);
  }

  /**
   * Returns list of all process running under Application process
   */
  public static ArrayList getAppProcesses(Context context) {
    context.getClass();
    int i = context.getApplicationInfo().uid;
    String str = context.getApplicationInfo().processName;
    Object systemService = context.getSystemService("activity");
    ActivityManager activityManager = systemService instanceof ActivityManager
        ? (ActivityManager) systemService : null;
    List runningAppProcesses = activityManager != null
        ? activityManager.getRunningAppProcesses() : null;
    if (runningAppProcesses == null) {
      runningAppProcesses = EmptyItems.INSTANCE;
    }
    ArrayList arrayList = new ArrayList();
    for (Object obj : ListUtils.toArrayList(runningAppProcesses)) {
      if (((ActivityManager.RunningAppProcessInfo) obj).uid == i) {
        arrayList.add(obj);
      }
    }
    ArrayList arrayList2 = new ArrayList(IterableUtils.sizeOrDefault(arrayList, 10));
    for (Object obj2 : arrayList) {
      ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) obj2;
      ProcessDetailsBuilder builder = new ProcessDetailsBuilder();
      String str2 = runningAppProcessInfo.processName;
      if (str2 == null) {
        Errors.logWarning("Null processName");
        return null;
      }
      builder.processName = str2;
      builder.pid = runningAppProcessInfo.pid;
      byte setMask = (byte) (builder.setMask | 1);
      builder.importance = runningAppProcessInfo.importance;
      builder.setMask = (byte) (setMask | 2);
      builder.defaultProcess = CommonUtils.nullSafeEquals(str2, str);
      builder.setMask |= 4;
      arrayList2.add(builder.build());
    }
    return arrayList2;
  }

  /**
   * Maps a logger level of java.util.logging
   * to a priority for {@link Log#println(int, String, String)}.
   *
   * @param level the logger level
   * @return the Android log priority
   */
  public static int toAndroidPriority(Level level) {
    int value = level.intValue();
    if (value < 800) {
      return value < 500 ? 2 : 3;
    }
    if (value < 900) {
      return 4;
    }
    if (value < 1000) {
      return 5;
    }
    return 6;
  }

  /**
   * Устанавливает цвет текста TextView из оформления темы (атрибут).
   *
   * @param textView   TextView, которому нужно установить цвет.
   * @param context    Контекст приложения или Activity.
   * @param attrRes    Идентификатор атрибута цвета в теме (например, R.attr.textColorPrimary).
   *                   Если null — цвет не меняется.
   */
  public static void setTextColorAttr(TextView textView, Context context,
      Integer attrRes) {
    context.getClass();
    if (textView != null) {
      if (attrRes != null) {
        int color = resolveColor(context, null, attrRes, null, 10);
        if (color != 0) {
          textView.setTextColor(color);
        }
      }
    }
  }

  /**
   * Получает цвет из темы Android по идентификатору атрибута или из ресурса цвета.
   *
   * @param context    Контекст приложения или Activity.
   * @param colorRes   Ресурс цвета, используемый, если атрибут не задан.
   * @param attrRes    Идентификатор атрибута цвета из темы (например, android.R.attr.textColorPrimary).
   * @param resId      Поставщик цвета на случай, если атрибут в теме даёт 0.
   * @param flags      Биты 2, 4, 8 заменяют colorRes, attrRes и resId на null.
   * @return           Цвет из темы, от поставщика или из ресурса цвета.
   */
  public static int resolveColor(Context context, Integer colorRes,
      Integer attrRes, NameProvider resId,
      int flags) {
    Integer attrResourceId;
    Integer colorResourceId;
    NameProvider attrFallbackProvider;

    if ((flags & 2) != 0) {
      colorResourceId = null;
    } else {
      colorResourceId = colorRes;
    }
    if ((flags & 4) != 0) {
      attrResourceId = null;
    } else {
      attrResourceId = attrRes;
    }
    if ((flags & 8) != 0) {
      attrFallbackProvider = null;
    } else {
      attrFallbackProvider = resId;
    }
    context.getClass();
    if (attrResourceId != null) {
      TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(new int[]{attrResourceId});
      try {
        int color = styledAttrs.getColor(0, 0);
        return (color != 0 || attrFallbackProvider == null) ? color
            : ((Number) attrFallbackProvider.get()).intValue();
      } finally {
        styledAttrs.recycle();
      }
    }
    return context.getColor(colorResourceId != null ? colorResourceId : 0);
  }

  public static void showBottomTooltip(Context context, View view, String str,
      NameProvider callback, int i) {
    showTooltip(context, view, str, 80, true, (i & 8) == 0,
        (i & 32) == 0 ? callback : null);
  }

  public static void showTooltip(Context context, View view, String str, int gravity,
      boolean z, boolean z2, NameProvider callback) {
    context.getClass();
    view.getClass();
    TooltipBuilder builder = new TooltipBuilder(context);
    builder.anchorView = view;
    builder.text = str;
    builder.gravity = (byte) gravity;
    builder.arrowVisible = z;
    builder.focusable = true;
    builder.arrowShown = builder.arrowVisible;
    builder.clickToDismiss = z2;
    builder.autoDismiss = true;
    builder.overlayOffset = 0.0f;
    view = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.view_custom_bubble, null, false);
    builder.contentView = view;
    builder.textViewId = R.id.tipsTextView;
    builder.bubbleColor = context.getColor(R.color.bubble_bg);
    builder.callback = new ErrorConsumer(callback, (byte) 7);
    if (builder.anchorView == null) {
      Log2.error("Anchor view not specified.");
    } else {
      if (builder.backgroundColor == 0) {
        builder.backgroundColor = context.getColor(R.color.simpletooltip_background);
      }

      if (builder.overlayColor == 0) {
        builder.overlayColor = -16777216;
      }

      if (builder.textColor == 0) {
        builder.textColor = context.getColor(R.color.simpletooltip_text);
      }

      if (builder.contentView == null) {
        TextView textView = new TextView(context);
        textView.setTextAppearance(R.style.simpletooltip_default);
        textView.setBackgroundColor(builder.backgroundColor);
        textView.setTextColor(builder.textColor);
        builder.contentView = textView;
      }

      if (builder.bubbleColor == 0) {
        builder.bubbleColor = context.getColor(R.color.simpletooltip_arrow);
      }

      if (builder.margin < 0.0f) {
        builder.margin = context.getResources().getDimension(R.dimen.simpletooltip_margin);
      }

      if (builder.padding < 0.0f) {
        builder.padding = context.getResources().getDimension(R.dimen.simpletooltip_padding);
      }

      if (builder.animationPadding < 0.0f) {
        builder.animationPadding = context.getResources().getDimension(R.dimen.simpletooltip_animation_padding);
      }

      if (builder.animationDuration == 0L) {
        builder.animationDuration = context.getResources().getInteger(R.integer.simpletooltip_animation_duration);
      }

      if (builder.gravityMode == 4) {
        byte bGravityMode = 0;
        switch ((int) builder.gravity) {
          case 48:
            bGravityMode = '\u0003';
            break;
          case 80:
            bGravityMode = '\u0001';
            break;
          case 8388611:
            bGravityMode = '\u0002';
            break;
          case 8388613:
            bGravityMode = '\u0000';
            break;
          case 17:
            bGravityMode = '\u0001';
            break;
          default:
            Log2.error("Gravity must have be CENTER, START, END, TOP or BOTTOM.");
            return;
        }

        builder.gravityMode = bGravityMode;
      }

      if (builder.arrowDrawable == null) {
        builder.arrowDrawable = new ArrowDrawable(builder.bubbleColor, builder.gravityMode);
      }

      if (builder.arrowWidth == 0.0f) {
        builder.arrowWidth = context.getResources().getDimension(R.dimen.simpletooltip_arrow_width);
      }

      if (builder.arrowHeight == 0.0f) {
        builder.arrowHeight = context.getResources().getDimension(R.dimen.simpletooltip_arrow_height);
      }

      int autoDismissAsInt = builder.autoDismiss ? 1 : 0;
      if (autoDismissAsInt < 0 || autoDismissAsInt > 1) {
        builder.autoDismiss = false;
      }
      if (builder.overlayOffset < 0.0f) {
        builder.overlayOffset = context.getResources().getDimension(R.dimen.simpletooltip_overlay_offset);
      }

      Tooltip tooltip = new Tooltip(builder);
      if (!tooltip.dismissed) {
        View anchor = tooltip.anchor;
        anchor.getViewTreeObserver().addOnGlobalLayoutListener(tooltip.layoutListener);
        anchor.getViewTreeObserver().addOnGlobalLayoutListener(tooltip.preDrawListener);
        tooltip.handler.post(new ScrollRunnable(tooltip, (byte) 17));
      } else {
        Log2.error("Tooltip has been dismissed.");
      }
    }
  }

  @Override
  public final void onRegister(MenuModel menuModel, boolean flag) {
  }

  @Override
  public final void logMessage(Level level, String str) {
    if (level != Level.OFF) {
      Log.println(toAndroidPriority(level), "EventBus", str);
    }
  }

  public List wrapInList(Item item) {
    return Collections.singletonList(new ItemWrapper(item));
  }

  @Override
  public final void writeSessionConfig(Object obj, FileHandle fileHandle)
      throws IOException {
    byte[] bytes = JsonFormat.DEFAULT.encodeToString(
            SessionConfig.Companion.serializer(), (SessionConfig) obj).
        getBytes(TextEncoding.CHARSET);
    bytes.getClass();
    ((FileOutputStream) fileHandle.stream).write(bytes);
  }

  @Override
  public final Object getDefaultValue() {
    return defaultConfig;
  }

  @Override
  public final void dispatch(Request request, HttpResponse httpResponse) {
  }

  @Override
  public final ReferenceFactory createViewHolder(ListContainer parent, int viewType) {
    return new ReferenceQueueHolder(parent, viewType);
  }

  @Override
  public final void bindViewHolder(ReferenceFactory holder, KeyedNode node, Object data) {
    ReferenceQueueHolder referenceQueueHolder = (ReferenceQueueHolder) holder;
    TrackedReference trackedField = (TrackedReference) node;
    final Singleton singleton = (Singleton) data;
  }

  @Override
  public final DataLoader createDecoder(LoaderOptions schemas) {
    switch (kind) {
      case 17:
        return EmptyLoader.INSTANCE;
      case 27:
        return new CompositeLoader(new TypedDecoder((byte) 26), (byte) 0);
      case 28:
        return new CompositeLoader(new TypedDecoder((byte) 27), (byte) 0);
      default:
        return new EmptyLoader((byte) 1);
    }
  }

  public List getEmptyList() {
    return Collections.emptyList();
  }

  @Override
  public final void logWithThrowable(Level level, String str,
      Throwable th) {
    if (level != Level.OFF) {
      Log.println(toAndroidPriority(level), "EventBus", str + "\n" + Log.getStackTraceString(th));
    }
  }

  @Override
  public final Object closeResource(Object body) {
    switch (kind) {
      case 2:
        return (ResourceHandle) body;
      default:
        ((ResourceCloser) body).close();
        return VoidResult.INSTANCE;
    }
  }

  @Override
  public final KeyedNode createReference(ReferenceFactory holder, Object reference,
      int flags, KeyedNode trackedField) {
    return new TrackedReference(((ReferenceQueueHolder) holder).queue, reference, flags,
        (TrackedReference) trackedField);
  }

  /**
   * Compresses the given {@link Bitmap} resource to JPEG bytes and releases it.
   */
  @Override
  public final ListRow compressBitmap(ListRow resource, DecodeOptions options) {
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    Bitmap bitmap = (Bitmap) resource.get();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
    resource.release();
    return new ByteArrayResource(outputStream.toByteArray());
  }

  @Override
  public final boolean shouldSkip(MenuModel menuModel) {
    return false;
  }

  @Override
  public final Object provideExecutor(ComponentLookup componentContainer) {
    Object objProvider;
    switch (kind) {
      case 7:
        objProvider = componentContainer.get(new QualifiedKey(BlockingQualifier.class, Executor.class));
        objProvider.getClass();
        return ExecutorProviders.create((Executor) objProvider);
      default:
        objProvider = componentContainer.get(new QualifiedKey(LightweightQualifier.class, Executor.class));
        objProvider.getClass();
        return ExecutorProviders.create((Executor) objProvider);
    }
  }

  @Override
  public final Object readSessionConfig(FileInputStream fileInputStream) throws SessionConfigException {
    try {
      JsonFormat jsonFormat = JsonFormat.DEFAULT;
      byte[] bArr = StreamUtils.readBytes(fileInputStream);
      return (SessionConfig) jsonFormat.decodeFromString(SessionConfig.Companion.serializer(), new String(bArr, TextEncoding.CHARSET));
    } catch (Exception e) {
      throw new SessionConfigException("Cannot parse session configs", e);
    }
  }

  /**
   * Returns details of the current process
   */
  public final ProcessInfo getCurrentProcess(Context context) {
    context.getClass();
    int i = android.os.Process.myPid();
    ArrayList appProcesses = getAppProcesses(context);
    ProcessInfo resultProcess = null;
    Iterator iterator = appProcesses.iterator();
    while (true) {
      if (!iterator.hasNext()) {
        break;
      }
      ProcessInfo next = (ProcessInfo) iterator.next();
      if (((ProcessDetails) next).pid == i) {
        resultProcess = next;
        break;
      }
    }
    ProcessInfo processInfo = resultProcess;
    if (resultProcess == null) {
      int i2 = Build.VERSION.SDK_INT;
      String processName = "";
      if (i2 > 33) {
        String processName2 = PlatformCompat.getProcessName();
        processName2.getClass();
        processName = processName2;
      } else if (i2 >= 28) {
        String processName3 = PlatformApiHelper.getProcessName();
        if (processName3 != null) {
          processName = processName3;
        }
      }
      ProcessDetailsBuilder builder = new ProcessDetailsBuilder();
      builder.processName = processName;
      builder.pid = i;
      byte setMask = (byte) (builder.setMask | 1);
      builder.importance = 0;
      builder.defaultProcess = false;
      builder.setMask = (byte) ((byte) (setMask | 2) | 4);
      processInfo = builder.build();
    }
    return processInfo;
  }

  @Override
  public final KeyedNode copyReference(ReferenceFactory holder, KeyedNode original,
      KeyedNode parent) {
    ReferenceQueueHolder referenceQueueHolder = (ReferenceQueueHolder) holder;
    TrackedReference originalNode = (TrackedReference) original;
    TrackedReference parentNode = (TrackedReference) parent;
    return originalNode.get() != null ? (TrackedReference) (new TrackedReference(referenceQueueHolder.queue,
        originalNode.get(), originalNode.index, parentNode)) : null;
  }


}
