/*
 * Coroutine body that turns a list of SbpBank entries into ParsedRequest entries, each carrying
 * the bank, its name and an icon holder. m makes a fresh copy bound to a new continuation. k casts
 * its arguments, calls m and runs p on that copy. p does all the work in one pass and returns the
 * list. The context supplies both the PackageManager that resolves each bank's package and the
 * display density that sizes the icons.
 */
package app.payment;

import T2.v4;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppIconLoader extends p4.i_2 implements w4.e_2 {
    public final Context context;
    public final List items;

    public AppIconLoader(Context context, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.items = list;
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AppIconLoader(this.context, this.items, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((AppIconLoader) m((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).p(j4.A_2.a);
    }

    // Drops banks with a duplicate package, then loads the icon of each installed bank app.
    @Override
    public final Object p(Object obj) {
        Object objCreateFailure;
        Object bitmap;
        j4.a_2.e(obj);
        Context context = this.context;
        PackageManager packageManager = context.getPackageManager();
        // Icons are requested at 40 dp converted to pixels, and the int cast drops the fraction:
        // density 2.75 gives 110, density 1.5 gives 60.
        int iconSize = (int) (40 * context.getResources().getDisplayMetrics().density);
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Only the first bank for a given pkg survives. Since HashSet accepts null, banks
            // without a package collapse to one entry, which the next loop then drops anyway.
            if (hashSet.add(((SbpBank) next).pkg)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            SbpBank sbpBank = (SbpBank) it2.next();
            String str = sbpBank.pkg;
            ParsedRequest logo = null;
            if (str != null) {
                Object applicationInfo = null;
                try {
                    // A package that is not installed makes getApplicationInfo throw. The catch
                    // and the Result.Failure check below turn that into null, so the bank is left
                    // out of the result.
                    objCreateFailure = packageManager.getApplicationInfo(str, 0);
                } catch (Throwable th) {
                    objCreateFailure = j4.a_2.b(th);
                }
                if (objCreateFailure instanceof kotlin.Result.Failure) {
                    objCreateFailure = null;
                }
                ApplicationInfo applicationInfo2 = (ApplicationInfo) objCreateFailure;
                if (applicationInfo2 != null) {
                    try {
                        Drawable drawableLoadIcon = applicationInfo2.loadIcon(packageManager);
                        x4.k_2.d(drawableLoadIcon, "loadIcon(...)");
                        Bitmap bitmapScaled = v4.b(drawableLoadIcon, iconSize, iconSize);
                        bitmap = new Y.g_2(bitmapScaled);
                    } catch (Throwable th2) {
                        bitmap = j4.a_2.b(th2);
                    }
                    if (!(bitmap instanceof kotlin.Result.Failure)) {
                        applicationInfo = bitmap;
                    }
                    // If loading the icon failed, holder is null but the bank is still listed,
                    // unlike a bank whose app could not be resolved at all.
                    Y.g_2 holder = (Y.g_2) applicationInfo;
                    logo = new ParsedRequest(sbpBank, sbpBank.name, holder);
                }
            }
            if (logo != null) {
                arrayList2.add(logo);
            }
        }
        return arrayList2;
    }
}
