/*
 * Robolectric tests that check the packaged Android resources against their generated R constants.
 * Every R field must resolve to a resource of the same type and name. The installed package must
 * report the build's version, label and icon. The splash and translucent themes must resolve their
 * window attributes, and the speech dialog layout must inflate with its expected views.
 */
package wl.huxiaoyou.com;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.*;
import android.widget.*;
import io.dcloud.feature.speech.baidu.R.id;
import io.dcloud.feature.speech.baidu.R.layout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void everyRFieldNamesAPackedResourceAtItsId() throws Exception {
    Resources res = app.getResources();
    // Both the app's R and the speech module's R are walked, so a stale id in either fails.
    for (Class<?> r : new Class<?>[] {R.class, io.dcloud.feature.speech.baidu.R.class}) {
      for (Class<?> type : r.getClasses()) {
        for (Field f : type.getFields()) {
          // R fields are static, so null serves as the receiver.
          int id = f.getInt(null);
          assertEquals(type.getSimpleName() + "/" + f.getName(),
              res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
          // getString formats with "@" as its argument, so a format such as "Hi %s" yields "Hi @"
          // and passes only if it holds a placeholder.
          if (f.getName().endsWith("_format")) assertTrue(res.getString(id, "@").contains("@"));
        }
      }
    }
  }

  @Test
  public void appStartsWithItsVersionNameIconAndThemes() throws Exception {
    PackageInfo info = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(app.getString(R.string.app_name), info.applicationInfo.loadLabel(app.getPackageManager()));
    assertEquals(R.drawable.icon, info.applicationInfo.icon);
    // Both splash themes must lead their window background to the splash drawable.
    for (int theme : new int[] {R.style.DCloudSplashTheme, R.style.DCloudActivityWithSPlashTheme})
      assertEquals(R.drawable.splash, themed(theme, android.R.attr.windowBackground).resourceId);
    // A nonzero data value means the boolean attribute resolved to true.
    assertTrue(themed(R.style.DCloudTranslucentTheme, android.R.attr.windowIsTranslucent).data != 0);
  }

  private TypedValue themed(int theme, int attr) {
    TypedValue value = new TypedValue();
    // Passing true follows references, so resourceId names the final resource.
    new ContextThemeWrapper(app, theme).getTheme().resolveAttribute(attr, value, true);
    return value;
  }

  @Test
  public void speechDialogInflatesWithItsViews() {
    View root = LayoutInflater.from(app).inflate(layout.speech_dialog, null);
    assertEquals(id.voiceDialogRootView, root.getId());
    assertTrue(root.findViewById(id.voiceDialogTitle) instanceof TextView);
    assertTrue(root.findViewById(id.voiceDialogContent) instanceof TextView);
    View animation = root.findViewById(id.voiceToTextAnimationLayout);
    // The image is searched under the animation layout, so it must be nested inside it.
    assertTrue(animation.findViewById(id.voiceToTextAnimationIV) instanceof ImageView);
  }
}
