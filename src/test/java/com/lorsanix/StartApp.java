package com.lorsanix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * Starts the app here: the launcher activity of the manifest under Robolectric, with the app's own
 * Application, then each activity the app starts in turn, and prints what the screen it lands on
 * shows. Runs only with -Dstart=true (start.sh); the output also goes to target/start-screen.txt.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  /** At most this many screens are followed. */
  private static final int MAX_SCREENS = 10;

  private PrintStream out;

  @Test
  public void start() throws Exception {
    Assume.assumeTrue("set -Dstart=true to start the app", Boolean.getBoolean("start"));
    String file = System.getProperty("start.out", "target/start-screen.txt");
    try (OutputStream fileOut = new FileOutputStream(file)) {
      out = new PrintStream(new Tee(fileOut, System.out), true, StandardCharsets.UTF_8.name());
      run();
      out.flush();
    }
  }

  private void run() {
    Context app = RuntimeEnvironment.getApplication();
    out.println("Application: " + app.getClass().getName());
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (intent == null || intent.getComponent() == null) {
      out.println("No launcher activity in the manifest.");
      return;
    }
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    Activity shown = null;
    Throwable failure = null;
    for (int screen = 0; screen < MAX_SCREENS && intent != null; screen++) {
      ComponentName component = intent.getComponent();
      out.println();
      out.println("==> " + component.getClassName() + describeExtras(intent));
      Activity activity;
      try {
        Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        activity = Robolectric.buildActivity(type, intent).setup().get();
      } catch (Throwable e) {
        out.println("Could not start " + component.getClassName() + ":");
        e.printStackTrace(out);
        failure = e;
        break;
      }
      shown = activity;
      intent = awaitNextActivity(activity);
    }
    if (intent != null) {
      out.println("Stopped after " + MAX_SCREENS + " screens; next would be " + intent.getComponent());
    }
    if (shown != null) {
      printScreen(shown);
    }
    if (failure != null) {
      throw new AssertionError("A screen could not start (printed above)", failure);
    }
  }

  /**
   * Runs the main looper (and its clock) until the activity starts another one. A screen that
   * still shows nothing (a launcher without a layout) is waited for longer (start.wait seconds,
   * 60 by default) than one that shows something (start.settle seconds, 5).
   */
  private Intent awaitNextActivity(Activity activity) {
    long waitMs = Long.getLong("start.wait", 60L) * 1000L;
    long settleMs = Long.getLong("start.settle", 5L) * 1000L;
    long begin = System.currentTimeMillis();
    while (true) {
      try {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      } catch (Throwable e) {
        out.println("Error on the main thread of " + activity.getClass().getSimpleName() + ":");
        e.printStackTrace(out);
      }
      Intent next = shadowOf(activity).getNextStartedActivity();
      if (next == null) {
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      }
      if (next != null && next.getComponent() != null) {
        return next;
      }
      if (next != null) {
        out.println("(it also asked for " + next + ")");
      }
      long elapsed = System.currentTimeMillis() - begin;
      if (elapsed > (showsSomething(activity) ? settleMs : waitMs)) {
        return null;
      }
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return null;
      }
    }
  }

  private static boolean showsSomething(Activity activity) {
    View content = activity.findViewById(android.R.id.content);
    return content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0;
  }

  private static String describeExtras(Intent intent) {
    return intent.getExtras() == null || intent.getExtras().isEmpty() ? "" : " " + intent.getExtras();
  }

  private void printScreen(Activity activity) {
    out.println();
    out.println("=== Screen: " + activity.getClass().getName()
        + (activity.isFinishing() ? " (finishing)" : "")
        + (activity.getTitle() == null ? "" : ", title \"" + activity.getTitle() + "\""));
    printView(activity.getWindow().getDecorView(), 0);
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
      out.println("=== Dialog: " + dialog.getClass().getName());
      printView(dialog.getWindow().getDecorView(), 0);
    }
    if (ShadowToast.getTextOfLatestToast() != null) {
      out.println("=== Toast: " + ShadowToast.getTextOfLatestToast());
    }
  }

  /** Prints each visible text, field and control, indented by its depth among the printed ones. */
  private void printView(View view, int depth) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    String line = describe(view);
    if (line != null) {
      out.println(indent(depth) + line);
      depth++;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        printView(group.getChildAt(i), depth);
      }
    }
  }

  private static String describe(View view) {
    String name = view.getClass().getSimpleName() + idName(view);
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      StringBuilder line = new StringBuilder(name);
      if (text.getText() != null && text.getText().length() > 0) {
        line.append(" \"").append(text.getText()).append('"');
      }
      if (text.getHint() != null && text.getHint().length() > 0) {
        line.append(" hint \"").append(text.getHint()).append('"');
      }
      if (view instanceof CompoundButton) {
        line.append(((CompoundButton) view).isChecked() ? " [checked]" : " [unchecked]");
      }
      if (!view.isEnabled()) {
        line.append(" [disabled]");
      }
      boolean empty = line.length() == name.length();
      return empty && !(view instanceof EditText) && !view.isClickable() ? null : line.toString();
    }
    if (view instanceof RecyclerView) {
      RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
      return name + " (" + (adapter == null ? "no adapter" : adapter.getItemCount() + " items") + ")";
    }
    if (view instanceof ViewPager) {
      ViewPager pager = (ViewPager) view;
      return name + " (page " + (pager.getCurrentItem() + 1) + " of "
          + (pager.getAdapter() == null ? 0 : pager.getAdapter().getCount()) + ")";
    }
    if (view instanceof AbsListView || view instanceof AdapterView) {
      AdapterView<?> list = (AdapterView<?>) view;
      return name + " (" + (list.getAdapter() == null ? "no adapter" : list.getAdapter().getCount() + " items") + ")";
    }
    if (view.isClickable() || view instanceof ImageView && view.getId() != View.NO_ID) {
      CharSequence description = view.getContentDescription();
      return name + (description == null ? "" : " \"" + description + "\"")
          + (view.isClickable() ? " [clickable]" : "");
    }
    return null;
  }

  private static String idName(View view) {
    if (view.getId() == View.NO_ID) {
      return "";
    }
    try {
      return " #" + view.getResources().getResourceEntryName(view.getId());
    } catch (Exception e) {
      return " #0x" + Integer.toHexString(view.getId());
    }
  }

  private static String indent(int depth) {
    StringBuilder spaces = new StringBuilder();
    for (int i = 0; i < depth; i++) {
      spaces.append("  ");
    }
    return spaces.toString();
  }

  /** Writes to the file and to the console. */
  private static final class Tee extends OutputStream {
    private final OutputStream first;
    private final OutputStream second;

    Tee(OutputStream first, OutputStream second) {
      this.first = first;
      this.second = second;
    }

    @Override
    public void write(int b) throws java.io.IOException {
      first.write(b);
      second.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws java.io.IOException {
      first.write(b, off, len);
      second.write(b, off, len);
    }

    @Override
    public void flush() throws java.io.IOException {
      first.flush();
      second.flush();
    }
  }
}
