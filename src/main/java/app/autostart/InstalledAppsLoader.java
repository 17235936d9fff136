/*
 * Coroutine body that lists the device's launchable apps for the picker. It queries MAIN
 * activities for the phone launcher and TV launcher categories and keeps the first entry per
 * package. It then drops this app's own package and turns each remaining app into an AppInfo with
 * a label and an icon sized to 36 dp. m builds a fresh instance bound to the given continuation,
 * and k runs p on that instance.
 */
package app.autostart;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import T2.v4;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class InstalledAppsLoader extends p4.i_2 implements w4.e_2 {
    public final Context context;

    public InstalledAppsLoader(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((InstalledAppsLoader) m((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).p(j4.A_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InstalledAppsLoader(this.context, continuation);
    }

    @Override
    public final Object p(Object obj) {
        j4.a_2.e(obj);
        Context context = this.context;
        PackageManager packageManager = context.getPackageManager();
        float f = context.getResources().getDisplayMetrics().density;
        // Icon side in pixels is 36 times the display density, truncated; at density 2.75 that
        // gives 99 px.
        int i = (int) (36 * f);
        // Both categories are queried so that apps with only a TV launcher entry also appear.
        Iterable h = k4.m_2.h(new String[]{"android.intent.category.LAUNCHER", "android.intent.category.LEANBACK_LAUNCHER"});
        ArrayList arrayList = new ArrayList();
        Iterator it = h.iterator();
        while (it.hasNext()) {
            List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(new Intent("android.intent.action.MAIN").addCategory((String) it.next()), 0);
            x4.k_2.d(queryIntentActivities, "queryIntentActivities(...)");
            // Results of both queries are appended into one list, so an app listed under both
            // categories appears twice until the de-duplication below.
            k4.r_2.o(arrayList, queryIntentActivities);
        }
        ArrayList arrayList2 = new ArrayList(k4.n_2.m(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((ResolveInfo) it2.next()).activityInfo.applicationInfo);
        }
        // HashSet.add returns false for a package already seen, so only the first ApplicationInfo
        // per package is kept and query order is preserved.
        HashSet hashSet = new HashSet();
        ArrayList arrayList3 = new ArrayList();
        for (Object obj2 : arrayList2) {
            if (hashSet.add(((ApplicationInfo) obj2).packageName)) {
                arrayList3.add(obj2);
            }
        }
        ArrayList arrayList4 = new ArrayList();
        for (Object obj3 : arrayList3) {
            // The app's own package is left out of the list.
            if (!x4.k_2.a(((ApplicationInfo) obj3).packageName, context.getPackageName())) {
                arrayList4.add(obj3);
            }
        }
        ArrayList arrayList5 = new ArrayList(k4.n_2.m(arrayList4, 10));
        Iterator it3 = arrayList4.iterator();
        while (it3.hasNext()) {
            ApplicationInfo applicationInfo = (ApplicationInfo) it3.next();
            String str = applicationInfo.packageName;
            x4.k_2.d(str, "packageName");
            String obj4 = applicationInfo.loadLabel(packageManager).toString();
            Object b;
            // Icon loading is wrapped so that one failing app gets a null icon instead of aborting
            // the whole list.
            try {
                Drawable drawable = applicationInfo.loadIcon(packageManager);
                x4.k_2.d(drawable, "loadIcon(...)");
                b = new Y.g_2(v4.b(drawable, i, i));
            } catch (Throwable th) {
                b = j4.a_2.b(th);
            }
            // A caught failure becomes null, which AppInfo then stores as the icon.
            if (b instanceof kotlin.Result.Failure) {
                b = null;
            }
            arrayList5.add(new AppInfo(str, obj4, (Y.g_2) b));
        }
        return arrayList5;
    }
}
