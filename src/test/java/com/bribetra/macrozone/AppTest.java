/*
 * Robolectric tests that check the built app: its manifest info matches the generated constants,
 * and each generated resource id maps back to its own type and name.
 */
package com.bribetra.macrozone;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void startsAsItsBuildSays() {
    var info = RuntimeEnvironment.getApplication().getApplicationInfo();
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(R.string.app_name, info.labelRes);
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.mipmap.ic_launcher_round, info.roundIconRes);
    assertEquals(R.style.AppTheme, info.theme);
  }

  @Test
  public void resolvesEveryIdUnderItsNumber() throws Exception {
    var resources = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        // The nested class name, such as string, must match the id's resource type.
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
        // R field names turn the dots in entry names, such as style names, into underscores, so
        // dots are mapped before comparing.
        assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }
}
