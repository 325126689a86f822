/*
 * start() wraps the console and the output file in one PrintStream and keeps it in the field out,
 * which every printing method uses, so the other methods only work inside start(). run() may log
 * in first and then follows a chain of activities. Each intent is built and resumed with
 * Robolectric, and awaitNextActivity drives the main looper until that screen starts another one.
 * The last screen that came up is printed as a view tree through printScreen, printView and
 * describe. When a screen fails to start, the chain ends and its error is thrown only after the
 * printing.
 */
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

import com.google.android.material.tabs.TabLayout;
import com.lorsanix.network.requestBody.SignUpRequest;
import com.lorsanix.ui.activities.login.LoginWithEmailActivity;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.viewmodels.LoginViewModel;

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
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * Starts the app here: the launcher activity of the manifest under Robolectric, with the app's own
 * Application, then each activity the app starts in turn, and prints what the screen it lands on
 * shows. Runs only with -Dstart=true (start.sh); the output also goes to target/start-screen.txt.
 * With -Dstart.login=email:password (start.sh --login) the user is first signed up, when the stub
 * server does not know the address yet, and logged in through the e-mail login screen, which
 * stores the session as the app does; the launcher then finds a logged-in user.
 */
@RunWith(StartApp.Runner.class)
public class StartApp {

  /**
   * Robolectric's runner, which first has Retrofit choose its platform with the VM called Dalvik,
   * as on a device: Retrofit then hands its callbacks to the main thread, not to OkHttp's threads.
   * This happens before the app's Application is created, as that already builds the API client.
   */
  public static final class Runner extends RobolectricTestRunner {
    public Runner(Class<?> testClass) throws org.junit.runners.model.InitializationError {
      super(testClass);
    }

    @Override
    protected void beforeTest(org.robolectric.internal.bytecode.Sandbox sandbox,
        org.junit.runners.model.FrameworkMethod method, java.lang.reflect.Method bootstrappedMethod)
        throws Throwable {
      // The VM name is swapped only around this load and is restored in finally. Class.forName
      // with initialize set to true runs the class's static setup through the sandbox's class
      // loader, the copy the app's classes see, while the property still reads Dalvik.
      String vmName = System.getProperty("java.vm.name");
      try {
        System.setProperty("java.vm.name", "Dalvik");
        Class.forName("retrofit2.Platform", true, sandbox.getRobolectricClassLoader());
      } finally {
        System.setProperty("java.vm.name", vmName);
      }
      // Robolectric's own setup, which creates the Application, runs only after that.
      super.beforeTest(sandbox, method, bootstrappedMethod);
    }
  }

  /** At most this many screens are followed. */
  private static final int MAX_SCREENS = 10;

  /**
   * Set in start() before run() is called, and null until then.
   */
  private PrintStream out;

  @Test
  public void start() throws Exception {
    // Without the property, the test is reported as skipped rather than failed.
    Assume.assumeTrue("set -Dstart=true to start the app", Boolean.getBoolean("start"));
    String file = System.getProperty("start.out", "target/start-screen.txt");
    // Only the file stream is in the try, so closing it leaves System.out open. out itself is
    // flushed but never closed.
    try (OutputStream fileOut = new FileOutputStream(file)) {
      // Auto-flush is on, so each println reaches both the file and the console at once, encoded
      // in UTF-8.
      out = new PrintStream(new Tee(fileOut, System.out), true, StandardCharsets.UTF_8.name());
      run();
      out.flush();
    }
  }

  private void run() {
    Context app = RuntimeEnvironment.getApplication();
    out.println("Application: " + app.getClass().getName());
    reportCallbackThread();
    String login = System.getProperty("start.login", "");
    if (!login.isEmpty()) {
      logIn(login);
    }
    // Null when the manifest declares no launcher activity for this package.
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (intent == null || intent.getComponent() == null) {
      out.println("No launcher activity in the manifest.");
      return;
    }
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    Activity shown = null;
    Throwable failure = null;
    // Each turn starts one screen. The chain ends when a screen starts nothing, when a screen
    // fails, or after MAX_SCREENS turns. For example, a splash that opens a home screen that opens
    // nothing takes two turns, and the home screen is printed.
    for (int screen = 0; screen < MAX_SCREENS && intent != null; screen++) {
      ComponentName component = intent.getComponent();
      out.println();
      out.println("==> " + component.getClassName() + describeExtras(intent));
      Activity activity;
      try {
        // asSubclass throws ClassCastException when the named class is not an Activity. That
        // error, like a missing class or a crash during setup, lands in the catch below.
        Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        activity = Robolectric.buildActivity(type, intent).setup().get();
      } catch (Throwable e) {
        out.println("Could not start " + component.getClassName() + ":");
        e.printStackTrace(out);
        failure = e;
        intent = null;
        break;
      }
      // Set only after a successful start, so after a failure the screen printed is the one before
      // it.
      shown = activity;
      intent = awaitNextActivity(activity);
    }
    // Only the MAX_SCREENS limit leaves intent non-null here: a failure clears it, and a quiet
    // screen returns null.
    if (intent != null) {
      out.println("Stopped after " + MAX_SCREENS + " screens; next would be " + intent.getComponent());
    }
    if (shown != null) {
      printScreen(shown);
    }
    if (failure != null) {
      // Thrown after the printing, so the output is complete even when the run fails.
      throw new AssertionError("A screen could not start (printed above)", failure);
    }
  }

  /** Says so when Retrofit's callbacks would not come back on the main thread (see Runner). */
  private void reportCallbackThread() {
    try {
      // Reflection is used because Platform.get is not public. The platform chosen for Android is
      // a nested class whose name ends in $Android.
      java.lang.reflect.Method get = Class.forName("retrofit2.Platform").getDeclaredMethod("get");
      get.setAccessible(true);
      if (!get.invoke(null).getClass().getName().endsWith("$Android")) {
        out.println("(Retrofit's callbacks run on OkHttp's threads here, not on the main thread)");
      }
    } catch (ReflectiveOperationException e) {
      out.println("(Retrofit's platform could not be checked: " + e + ")");
    }
  }

  /**
   * Opens the e-mail login screen, signs the user up through the sign-up screen's ViewModel call
   * (an address the stub server already knows is refused and logged in as it is), then types the
   * address and password into the login screen and presses its button. The screen stores the
   * session and asks for the home screen; that request is dropped, as the launcher is started next.
   */
  private void logIn(String credentials) {
    int colon = credentials.indexOf(':');
    if (colon <= 0 || colon == credentials.length() - 1) {
      throw new IllegalArgumentException("start.login must be email:password");
    }
    String email = credentials.substring(0, colon).trim();
    String password = credentials.substring(colon + 1);
    out.println();
    out.println("==> Logging in " + email + " (LoginWithEmailActivity)");
    // The screen is built first: its preferences give the device id, and its binding receives the
    // typed input later.
    LoginWithEmailActivity screen = Robolectric.buildActivity(LoginWithEmailActivity.class).setup().get();
    idle(500);

    LoginViewModel signUp = new LoginViewModel();
    String deviceId = String.valueOf(ExtensionsKt.getDeviceId(screen.getSharedPreferences()));
    signUp.getSignUpResult().observeForever(result -> out.println("Sign-up: " + describeResult(result)));
    signUp.signUp(new SignUpRequest(email.substring(0, email.indexOf('@') > 0 ? email.indexOf('@') : email.length()),
        email, password, deviceId, null, null, null, "android", android.os.Build.MODEL, "7.0",
        upper.route.planner.navigation.routing.app.BuildConfig.VERSION_NAME, null, "", "", null, false, "0", "1",
        "blue", null));
    // Polls for up to 150 turns of about 100 ms. A refusal also counts as done, so the login below
    // runs either way.
    for (int i = 0; i < 150 && !isDone(signUp.getSignUpResult().getValue()); i++) {
      idle(100);
    }

    // The screen's fields are read by name, so a renamed field makes field() throw
    // IllegalStateException.
    Object binding = field(screen, "binding");
    ((EditText) field(binding, "emailInput")).setText(email);
    ((EditText) field(binding, "passwordInput")).setText(password);
    ((View) field(binding, "submitButton")).performClick();
    Intent next = null;
    // Polls for about 30 seconds. Starts made through the activity and through the application
    // land in separate shadow queues, so both are read. Any request other than the home screen,
    // including one without a component, is printed and dropped, and the wait goes on.
    for (int i = 0; i < 300 && next == null; i++) {
      idle(100);
      next = shadowOf(screen).getNextStartedActivity();
      if (next == null) {
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      }
      if (next != null && !"com.lorsanix.ui.activities.MainActivity".equals(
          next.getComponent() == null ? null : next.getComponent().getClassName())) {
        out.println("(the login screen asked for " + next + ")");
        next = null;
      }
    }
    // No home-screen request came within the limit, so the login screen, with any dialog or toast,
    // is printed before the test fails.
    if (next == null) {
      printScreen(screen);
      throw new AssertionError("The login did not reach the home screen (the login screen is printed above)");
    }
    out.println("Logged in; the login screen asked for " + next.getComponent().getClassName()
        + describeExtras(next) + ". Starting the launcher.");
    // getNextStartedActivity removes each request it returns, so this loop empties the
    // application's queue. A request left there would be taken by awaitNextActivity as the
    // launcher's next screen.
    while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
      // Requests made on the way are dropped: the launcher starts afresh.
    }
    // Clears the toasts so that one shown during login is not printed with the final screen.
    ShadowToast.reset();
  }

  /**
   * Null means no result has been posted yet, and Loading means the call is still running.
   * Anything else, an error included, ends the wait.
   */
  private static boolean isDone(Object result) {
    return result != null && !(result instanceof com.lorsanix.base.ApiResult.Loading);
  }

  private static String describeResult(Object result) {
    if (result instanceof com.lorsanix.base.ApiResult.Error) {
      return "refused: " + ((com.lorsanix.base.ApiResult.Error<?>) result).getMessage();
    }
    return result == null ? "none" : result.getClass().getSimpleName();
  }

  /**
   * Walks from the object's class up through its superclasses, so a field declared in a base class
   * is found. The first class that declares the name wins.
   */
  private static Object field(Object owner, String name) {
    for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
      try {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
      } catch (NoSuchFieldException e) {
        // Declared higher up.
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    throw new IllegalStateException("No field " + name + " in " + owner.getClass().getName());
  }

  /** Lets the background threads work for a while, then runs what they posted to the main looper. */
  private void idle(long millis) {
    // The real sleep lets background threads, such as network calls, make progress before the main
    // looper runs what they posted.
    try {
      Thread.sleep(millis);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    try {
      shadowOf(Looper.getMainLooper()).idle();
    } catch (Throwable e) {
      out.println("Error on the main thread:");
      e.printStackTrace(out);
    }
  }

  /**
   * Runs the main looper (and its clock) until the activity starts another one. A screen that
   * still shows nothing (a launcher without a layout) is waited for longer (start.wait seconds,
   * 60 by default) than one that shows something (start.settle seconds, 5).
   */
  private Intent awaitNextActivity(Activity activity) {
    // Both limits are given in seconds and turned into milliseconds: the defaults give 60000 and
    // 5000.
    long waitMs = Long.getLong("start.wait", 60L) * 1000L;
    long settleMs = Long.getLong("start.settle", 5L) * 1000L;
    long begin = System.currentTimeMillis();
    while (true) {
      try {
        // idleFor advances the looper's clock by 100 ms and runs whatever falls due, so delayed
        // posts such as timers fire. The real sleep further down gives background threads the same
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      } catch (Throwable e) {
        out.println("Error on the main thread of " + activity.getClass().getSimpleName() + ":");
        e.printStackTrace(out);
      }
      Intent next = shadowOf(activity).getNextStartedActivity();
      if (next == null) {
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      }
      // Only a request that names a component can be started next. One without a component is
      // printed, and the wait goes on.
      if (next != null && next.getComponent() != null) {
        return next;
      }
      if (next != null) {
        out.println("(it also asked for " + next + ")");
      }
      long elapsed = System.currentTimeMillis() - begin;
      // showsSomething is checked on each turn, so a screen that fills its layout late moves to
      // the shorter limit. With the defaults, a screen that shows a layout and starts nothing for
      // over 5 s ends the chain.
      if (elapsed > (showsSomething(activity) ? settleMs : waitMs)) {
        return null;
      }
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        // The interrupt flag is restored, and the wait ends as if nothing had been started.
        Thread.currentThread().interrupt();
        return null;
      }
    }
  }

  private static boolean showsSomething(Activity activity) {
    // The view with android.R.id.content holds the layout set with setContentView and has no
    // children until one is set.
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
    // Walks from the decor view, so whatever the window draws around the layout is printed too.
    printView(activity.getWindow().getDecorView(), 0);
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
      out.println("=== Dialog: " + dialog.getClass().getName());
      printView(dialog.getWindow().getDecorView(), 0);
    }
    // ShadowToast keeps the latest toast of the whole run and is cleared only in logIn, so the
    // toast may come from an earlier screen.
    if (ShadowToast.getTextOfLatestToast() != null) {
      out.println("=== Toast: " + ShadowToast.getTextOfLatestToast());
    }
  }

  /** Prints each visible text, field and control, indented by its depth among the printed ones. */
  private void printView(View view, int depth) {
    // An invisible or gone view hides its whole subtree.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    String line = describe(view);
    // Depth grows only for printed views, so an unprinted layout adds no indent: a TextView inside
    // a plain LinearLayout prints at the LinearLayout's depth.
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

  /**
   * The checks go from the most specific. TextView comes first because buttons, fields and check
   * boxes are TextViews too. A view that matches nothing gives null and is not printed, though
   * printView still visits its children.
   */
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
      // Empty means nothing was added after the name. Such a TextView is dropped unless it is an
      // EditText, which is kept so blank fields show, or it is clickable.
      boolean empty = line.length() == name.length();
      return empty && !(view instanceof EditText) && !view.isClickable() ? null : line.toString();
    }
    if (view instanceof TabLayout) {
      TabLayout tabs = (TabLayout) view;
      // Two tabs "Map" and "List" with the second selected print as TabLayout (2 tabs: "Map",
      // "List" [selected]), with any id name after the class name.
      StringBuilder line = new StringBuilder(name + " (" + tabs.getTabCount() + " tabs:");
      for (int i = 0; i < tabs.getTabCount(); i++) {
        TabLayout.Tab tab = tabs.getTabAt(i);
        CharSequence title = tab == null ? null : tab.getText();
        // A tab with no text of its own takes the first non-empty text in its custom view.
        if ((title == null || title.length() == 0) && tab != null && tab.getCustomView() != null) {
          title = firstText(tab.getCustomView());
        }
        line.append(i == 0 ? " \"" : ", \"").append(title == null ? "" : title).append('"');
        if (tab != null && tab.isSelected()) {
          line.append(" [selected]");
        }
      }
      return line.append(')').toString();
    }
    if (view instanceof RecyclerView) {
      RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
      return name + " (" + (adapter == null ? "no adapter" : adapter.getItemCount() + " items") + ")";
    }
    if (view instanceof ViewPager) {
      ViewPager pager = (ViewPager) view;
      // getCurrentItem counts from 0, so the first page prints as page 1. Without an adapter, the
      // count is 0.
      return name + " (page " + (pager.getCurrentItem() + 1) + " of "
          + (pager.getAdapter() == null ? 0 : pager.getAdapter().getCount()) + ")";
    }
    if (view instanceof AbsListView || view instanceof AdapterView) {
      // AbsListView is itself an AdapterView, so the cast holds on both branches.
      AdapterView<?> list = (AdapterView<?>) view;
      return name + " (" + (list.getAdapter() == null ? "no adapter" : list.getAdapter().getCount() + " items") + ")";
    }
    // && binds before ||, so this matches clickable views and image views that have an id.
    if (view.isClickable() || view instanceof ImageView && view.getId() != View.NO_ID) {
      CharSequence description = view.getContentDescription();
      return name + (description == null ? "" : " \"" + description + "\"")
          + (view.isClickable() ? " [clickable]" : "");
    }
    return null;
  }

  /**
   * Searches depth-first. A TextView returns its text even when it is empty, while inside a group
   * only a non-empty text ends the search.
   */
  private static CharSequence firstText(View view) {
    if (view instanceof TextView) {
      return ((TextView) view).getText();
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        CharSequence text = firstText(((ViewGroup) view).getChildAt(i));
        if (text != null && text.length() > 0) {
          return text;
        }
      }
    }
    return null;
  }

  private static String idName(View view) {
    if (view.getId() == View.NO_ID) {
      return "";
    }
    try {
      // An id with no resource entry, such as one made at run time, makes the lookup throw and is
      // shown in hex: id 255 gives " #0xff".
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

    /**
     * Overridden so that PrintStream's byte arrays reach each stream in one call rather than byte
     * by byte. An IOException from the file stream keeps the data from the console.
     */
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
