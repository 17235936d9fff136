/*
 * Lists the device makers for which the app offers autostart guidance. Each one pairs a display
 * title, user-facing step-by-step instructions and a list of candidate system activities that may
 * host the maker's autostart or battery settings. Instances are chosen by VendorDetector, and
 * AutoStartScreen reads the title for its vendor row.
 */
package app.autostart;

import android.content.ComponentName;

import collect.ComponentSingles;
import collections.ComponentLists;

import java.util.List;

public enum OemVendor {
   /**
    * There are two candidates in the system manager package, the startup app list and a protection
    * activity; multi-entry lists are built with ComponentLists.of, single entries with
    * ComponentSingles.single.
    */
   Huawei("Huawei", "1. «Запуск приложений» → Skylark.\n2. Выключите «Управлять автоматически».\n3. Включите все три: автозапуск, косвенный запуск, работа в фоне.\n4. Настройки → Батарея → «Другие параметры батареи» → включите «Оставаться на связи, когда устройство в спящем режиме».", ComponentLists.of(new ComponentName[]{new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"), new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")})),
   /**
    * Besides its own system manager activity, Honor also lists the Huawei startup activity as a
    * second candidate.
    */
   Honor("Honor", "1. «Запуск приложений» → Skylark.\n2. Выключите «Управлять автоматически».\n3. Включите все три: автозапуск, косвенный запуск, работа в фоне.", ComponentLists.of(new ComponentName[]{new ComponentName("com.hihonor.systemmanager", "com.hihonor.systemmanager.startupmgr.ui.StartupNormalAppListActivity"), new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")})),
   Xiaomi("Xiaomi", "1. «Автозапуск» → включите Skylark.\n2. В сведениях о приложении: «Контроль активности» → «Нет ограничений».\n3. Закрепите Skylark в недавних (потяните карточку вниз — появится замок): кнопка «Очистить» его больше не закроет.", ComponentSingles.single(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"))),
   Samsung("Samsung", "Батарея → «Ограничения фоновой работы» → уберите Skylark из «Спящих» и «Глубоко спящих» приложений.", ComponentSingles.single(new ComponentName("com.samsung.android.lool", "com.samsung.android.sm.battery.ui.BatteryActivity"))),
   /**
    * This entry covers devices whose manufacturer is oppo, realme or oneplus, all of which the
    * detector maps here.
    */
   Oppo("OPPO / realme", "Сведения о приложении → «Использование батареи» → разрешите работу в фоне и автозапуск.", ComponentSingles.single(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"))),
   Transsion("TECNO / Infinix", "1. Phone Master → «Управление автозапуском» → включите Skylark.\n2. Сведения о приложении → «Батарея» → «Без ограничений».\n3. Закрепите Skylark в недавних (значок замка): смахивание и «Очистить» его больше не закроют.", ComponentLists.of(new ComponentName[]{new ComponentName("com.transsion.phonemaster", "com.cyin.himgr.autostart.AutoStartActivity"), new ComponentName("com.transsion.phonemaster", "com.transsion.phonemaster.MainActivity")})),
   Vivo("vivo", "«Фоновая работа» / «Автозапуск» → включите Skylark.", ComponentSingles.single(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity")));

   /**
    * A shared detector instance; detect itself is static, so this field is not needed to call it.
    */
   public static final VendorDetector Companion = new VendorDetector();
   public final String title;
   public final String description;
   /**
    * ComponentName candidates in declaration order, each a package name plus an activity class
    * name.
    */
   public final List components;

   OemVendor(String title, String description, List components) {
      this.title = title;
      this.description = description;
      this.components = components;
   }
}
