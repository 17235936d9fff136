/*
 * Wraps a single untyped delegate whose runtime type is fixed by the constructor or factory used.
 * Each instance method casts that delegate to the type it needs, so only the methods that match
 * how the object was built can be called without a ClassCastException. The static members check
 * package signatures: getInstance registers the application context once, and isGoogleSigned and
 * findMatch compare a package's only signing certificate with known certificates through
 * CertificateData equality. The instance methods also classify proxy links, cancel or resume
 * pending requests, keep an int max-heap in a list, write to a Parcel, and look up ViewModels.
 */
package app.signature;

import app.vpn.ui.HandlerFactory;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;
import android.util.SparseArray;
import android.webkit.WebView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.ViewModelStore;

import com.google.crypto.tink.SecretKeyAccess;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import app.state.StorePolicy;
import app.state.StateStore;

import app.lists.SetOps;
import app.lists.CollectionMapping;
import app.lists.Joiner;
import app.lists.MapOps;
import app.lists.Transform;

import app.payment.ChannelSelectAction;
import app.payment.PaymentViewModel;

import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import app.vpn.ProxyConfigParser;

import app.common.BotSettingsState;

import app.bytes.BytesValue;
import app.collections.Checks;
import app.collections.PaymentPage;
import app.qrscan.ScannerHolder;
import kotlin.Pair;
import app.rules.UnitValue;
import app.requests.PendingRequest;
import app.text.StringOps;
import kotlin.text.Regex;
import app.vectors.RequestVector;
import kotlinx.coroutines.CancellableContinuation;

public final class CertificateVerifier implements app.sequences.IterableSource, app.webkit.WebViewFactoryAdapter, ChannelSelectAction, app.results.ResultHandler, Transform, app.tasks.ResultCallback {
    /**
     * getInstance creates this singleton at most once, holding the class lock while it does.
     */
    public static CertificateVerifier instance;
    public Object delegate;

    public CertificateVerifier(Object obj) {
        this.delegate = obj;
    }

    /**
     * Code 3 gives a SparseArray with capacity 10, and 7 an asynchronous main-looper handler. Code
     * 16 gives a RequestVector for cancelAll and cancelRequests. Every other code gives an
     * ArrayList, which is what iterator, offer and poll expect.
     */
    public CertificateVerifier(int i) {
        switch (i) {
            case 3:
                SparseArray sparseArray = new SparseArray<>(10);
                this.delegate = sparseArray;
                return;
            case 7:
                this.delegate = HandlerFactory.createAsync(Looper.getMainLooper());
                return;
            case 16:
                this.delegate = new RequestVector(new PendingRequest[16]);
                return;
            default:
                ArrayList arrayList = new ArrayList<>();
                this.delegate = arrayList;
                return;
        }
    }

    /**
     * Leaves delegate null; getInstance fills it in afterwards.
     */
    public CertificateVerifier() {
    }

    public CertificateVerifier(ViewModelStore store, e0_2 owner) {
        this(store, owner, app.extras.CreationDefaults.empty);
    }

    /**
     * Checks that store and defaultCreationExtras are present; owner is passed on unchecked.
     */
    public CertificateVerifier(ViewModelStore store, e0_2 owner, app.bundles.ExtrasBundle defaultCreationExtras) {
        super();
        Checks.checkParameter(store, "store");
        Checks.checkParameter(defaultCreationExtras, "defaultCreationExtras");
        this.delegate = new ScannerHolder(store, owner, defaultCreationExtras);
    }

    public CertificateVerifier(app.units.UnitScale listener) {
        this.delegate = new StateStore(StorePolicy.standard, listener);
    }

    /**
     * A null keyAccess is rejected with NullPointerException; otherwise the key bytes go through
     * BytesValue.wrap and become the delegate.
     */
    public static CertificateVerifier fromKeyBytes(byte[] secretKey, SecretKeyAccess keyAccess) {
        if (keyAccess == null) {
            throw new NullPointerException("SecretKeyAccess required");
        } else {
            return new CertificateVerifier(BytesValue.wrap(secretKey));
        }
    }

    /**
     * The first call records the application context in CertificateRegistry, or logs a warning if
     * a context was already set there. The singleton then keeps the application context as its
     * delegate. Later calls return the same instance and ignore their context argument.
     */
    public static CertificateVerifier getInstance(Context context) {
        BotSettingsState.checkNotNull(context);
        synchronized (CertificateVerifier.class) {
            if (instance == null) {
                // Reading the field makes sure the registry is loaded.
                CertificateSet defaults = CertificateRegistry.defaults;
                synchronized (CertificateRegistry.class) {
                    if (CertificateRegistry.appContext == null) {
                        CertificateRegistry.appContext = context.getApplicationContext();
                    } else {
                        Log.w("GoogleCertificates", "GoogleCertificates has been initialized already");
                    }
                }
                CertificateVerifier verifier = new CertificateVerifier();
                verifier.delegate = context.getApplicationContext();
                instance = verifier;
            }
        }
        return instance;
    }

    /**
     * Returns null when the package has no signatures, or when it has more than one, which is
     * logged. Otherwise it returns the first candidate equal to the package's single signature.
     */
    public static final CertificateData findMatch
            (PackageInfo packageInfo, CertificateData... certificateDataArr) {
        Signature[] signatureArr = packageInfo.signatures;
        if (signatureArr != null) {
            if (signatureArr.length != 1) {
                Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
                return null;
            }
            CertificateBytes certificateBytes = new CertificateBytes(packageInfo.signatures[0].toByteArray());
            for (int i = 0; i < certificateDataArr.length; i++) {
                if (certificateDataArr[i].equals(certificateBytes)) {
                    return certificateDataArr[i];
                }
            }
        }
        return null;
    }

    /**
     * For the two package names checked here, the broad match is used only if the ApplicationInfo
     * flags intersect mask 129; otherwise the flag drops to false. Any other package keeps the
     * googlePackage value it was given.
     */
    public static final boolean isGoogleSigned(PackageInfo packageInfo, boolean googlePackage) {
        PackageInfo checkedInfo;
        if (googlePackage) {
            if (packageInfo == null) {
                checkedInfo = null;
            } else {
                if ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName)) {
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    if (applicationInfo == null || (applicationInfo.flags & 129) == 0) {
                        googlePackage = false;
                    } else {
                        googlePackage = true;
                    }
                }
                checkedInfo = packageInfo;
            }
        } else {
            checkedInfo = packageInfo;
        }
        // True selects a match against every known certificate, false a match against only the
        // first. A null packageInfo or a missing signatures array yields false.
        return packageInfo != null && checkedInfo.signatures != null && ((googlePackage ? findMatch(checkedInfo, TrustedCertificates.known) : findMatch(checkedInfo, TrustedCertificates.known[0])) != null);
    }

    /**
     * This method, createWebView, getProxyController and getStatics all need a
     * WebViewProviderFactoryBoundaryInterface delegate. The last three cast their results through
     * BoundaryCasts.
     */
    @Override
    public String[] getSupportedFeatures2() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    @Override
    public Object classifyLink(Object obj) {
        try {
            Pair networkRule = (Pair) obj;
            List domains = ProxyConfigParser.popularDomains;
            String link = (String) networkRule.getFirst();
            Checks.checkParameter(link, "link");
            // The scheme is the lowercased text before "://" and is kept only if it fully matches
            // tagPattern; anything else becomes "other" and the query is never parsed.
            String scheme = StringOps.substringBefore(link, "://").toLowerCase(Locale.ROOT);
            Checks.checkExpression(scheme, "toLowerCase(...)");
            Regex pattern = ProxyConfigParser.tagPattern;
            if (!pattern.matches(scheme)) {
                scheme = null;
            }
            if (scheme == null) {
                scheme = "other";
            } else {
                // The query is the text after '?' with any '#' fragment cut off first. It is empty
                // when there is no '?', and it is split on '&'.
                Iterable pairs = StringOps.split(StringOps.substringAfterChar(StringOps.substringBeforeChar(link, '#', link), '?', ""), new char[]{'&'}, 0, 6);
                // Sizes the map from the pair count, falling back to 10 when the count is unknown,
                // and never goes below 16.
                int capacity = MapOps.capacityFor(CollectionMapping.sizeOrDefault(pairs, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap paramMap = new LinkedHashMap(capacity);
                for (String pair : (Iterable<String>) pairs) {
                    String key = StringOps.substringBeforeChar(pair, '=', pair).toLowerCase(Locale.ROOT);
                    Checks.checkExpression(key, "toLowerCase(...)");
                    // Keys are lowercased and values are URL-decoded as UTF-8. A repeated key
                    // keeps its last value, and a pair with no '=' uses the whole pair as key with
                    // an empty value.
                    paramMap.put(key, URLDecoder.decode(StringOps.substringAfterChar(pair, '=', ""), "UTF-8"));
                }
                switch (scheme) {
                    case "vmess":
                    case "vless":
                    case "trojan":
                        // A type that fails tagPattern after lowercasing is treated as absent.
                        String type = (String) paramMap.get("type");
                        if (type != null) {
                            String lowerType = type.toLowerCase(Locale.ROOT);
                            Checks.checkExpression(lowerType, "toLowerCase(...)");
                            if (!pattern.matches(lowerType)) {
                                lowerType = null;
                            }
                            type = lowerType;
                        }
                        // An absent type or a known transport moves on to the security checks; any
                        // other valid type gives a "scheme:type=<type>" label.
                        if (type == null || SetOps.setOf(new String[]{"tcp", "raw", "ws", "grpc", "xhttp", "splithttp", "httpupgrade", "kcp", "mkcp"}).contains(type)) {
                            String security = (String) paramMap.get("security");
                            String lowerSecurity = security == null ? null : security.toLowerCase(Locale.ROOT);
                            if (lowerSecurity != null) {
                                Checks.checkExpression(lowerSecurity, "toLowerCase(...)");
                            }
                            // Reality security needs a non-blank pbk; without one the label ends
                            // in ":reality_no_pbk".
                            if (Checks.areEqual(lowerSecurity, "reality")) {
                                CharSequence publicKey = (CharSequence) paramMap.get("pbk");
                                if (publicKey == null || StringOps.isBlank(publicKey)) {
                                    scheme = scheme + ":reality_no_pbk";
                                    break;
                                }
                            }
                            // Only vless can come out valid, as "vless:no_security", and only when
                            // security is blank or missing and encryption is missing or "none".
                            // Every other case here ends in ":invalid".
                            if (scheme.equals("vless")) {
                                CharSequence securityValue = (CharSequence) paramMap.get("security");
                                if (securityValue == null || StringOps.isBlank(securityValue)) {
                                    String encryption = (String) paramMap.get("encryption");
                                    if (encryption == null) {
                                        encryption = "none";
                                    }
                                    scheme = encryption.equals("none") ? "vless:no_security" : scheme.concat(":invalid");
                                } else {
                                    scheme = scheme.concat(":invalid");
                                }
                            } else {
                                scheme = scheme.concat(":invalid");
                            }
                        } else {
                            scheme = scheme + ":type=" + type;
                            break;
                        }
                        break;
                    case "ss":
                        // Searches the whole link for "plugin=", not just the parsed query.
                        scheme = StringOps.contains(link, "plugin=", false) ? "ss:plugin" : "ss:invalid";
                        break;
                    case "hysteria2":
                    case "hy2":
                        String obfs = (String) paramMap.get("obfs");
                        // A missing obfs, or the value "salamander", gives "hysteria2:invalid";
                        // any other obfs value gives "hysteria2:obfs", and both hy2 and hysteria2
                        // map to that prefix.
                        scheme = (obfs == null || obfs.equals("salamander")) ? "hysteria2:invalid" : "hysteria2:obfs";
                        break;
                }
            }
            // A scheme that matches the pattern but no case above is returned unchanged.
            return scheme;
        } catch (Throwable th) {
            // Throwables from parsing, such as IllegalArgumentException from a malformed percent
            // escape, leave the method unwrapped.
            throw rethrow(th);
        }
    }

    /**
     * Needs the RequestVector delegate. The vector must be empty once every continuation has been
     * cancelled; if any request remains, IllegalStateException is thrown.
     */
    public void cancelAll(CancellationException cancellationException) {
        RequestVector requests = (RequestVector) this.delegate;
        int count = requests.size;
        // Collects the continuations into a separate array before cancelling any of them, so the
        // cancel loop does not read the vector while cancellations may change it.
        CancellableContinuation[] tasks = new CancellableContinuation[count];
        for (int index = 0; index < count; index++) {
            tasks[index] = ((PendingRequest) requests.items[index]).continuation;
        }
        for (int index = 0; index < count; index++) {
            tasks[index].cancel(cancellationException);
        }
        if (!requests.isEmpty()) {
            throw new IllegalStateException("uncancelled requests present");
        }
    }

    /**
     * Resumes every pending continuation with the unit value in index order, then empties the
     * vector.
     */
    public void cancelRequests() {
        int index = 0;
        RequestVector requests = (RequestVector) this.delegate;
        // For an empty vector the last element of 0..-1 is -1, so the loop is skipped and only
        // clear runs.
        int last = new app.ranges.Progression(0, requests.size - 1, 1).last;
        if (last >= 0) {
            while (true) {
                ((PendingRequest) requests.items[index]).continuation.resumeWith(UnitValue.instance);
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        requests.clear();
    }

    /**
     * Needs the ArrayList delegate.
     */
    @Override
    public Iterator iterator() {
        return ((ArrayList) this.delegate).iterator();
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) app.boundary.BoundaryCasts.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    /**
     * Inserts into a max-heap kept in the list, with the root at index 0. A value equal to the
     * root or to the last element is skipped, but an equal value elsewhere can still be added.
     */
    public void offer(int i) {
        List list = (List) this.delegate;
        if (!list.isEmpty() && (((Number) list.get(0)).intValue() == i || ((Number) list.get(list.size() - 1)).intValue() == i)) {
            return;
        }
        int index = list.size();
        list.add(Integer.valueOf(i));
        int parent;
        for (; index > 0; index = parent) {
            // Gives the parent (index-1)/2. For example, offering 8 to [5] puts 5 at index 1 and 8
            // at the root, giving [8,5].
            parent = ((index + 1) >>> 1) - 1;
            int intValue = ((Number) list.get(parent)).intValue();
            if (i <= intValue) {
                break;
            }
            list.set(index, Integer.valueOf(intValue));
        }
        list.set(index, Integer.valueOf(i));
    }

    /**
     * Answers the oldest launched request first. Nothing is delivered when no request is queued or
     * no fragment matches the request's who; each case is logged.
     */
    @Override
    public void onActivityResult(Object obj) {
        app.results.ResultData result = (app.results.ResultData) obj;
        app.fragments.FragmentController controller = (app.fragments.FragmentController) this.delegate;
        app.fragments.LaunchedRequest request = (app.fragments.LaunchedRequest) controller.launchedIntentSenders.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        app.fragmentstore.FragmentStore store = controller.store;
        String who = request.who;
        app.fragments.FragmentBase fragment = store.findByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        fragment.deliverResult(request.requestCode, result.resultCode, result.data);
    }

    /**
     * Returns the delegate for every index.
     */
    @Override
    public PaymentViewModel get(int i) {
        return (PaymentViewModel) this.delegate;
    }

    @Override
    public ProxyControllerBoundaryInterface getProxyController() {
        return (ProxyControllerBoundaryInterface) app.boundary.BoundaryCasts.castTo(ProxyControllerBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getProxyController());
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) app.boundary.BoundaryCasts.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    public void writeByte2(byte b2) {
        ((Parcel) this.delegate).writeByte(b2);
    }

    public void writeFloat2(float f2) {
        ((Parcel) this.delegate).writeFloat(f2);
    }

    /**
     * Writes one tag byte for the unit's raw type: 0, 1 or 2 for the three recognised types, and 0
     * for any other. A float value follows unless the raw type equals 0.
     */
    public void writeCompactValue(long value) {
        long rawType = app.units.TextUnits.rawType(value);
        writeByte2(app.units.TextUnitTypes.same(rawType, 0L) ? (byte) 0 : app.units.TextUnitTypes.same(rawType, 4294967296L) ? (byte) 1 : app.units.TextUnitTypes.same(rawType, 8589934592L) ? (byte) 2 : (byte) 0);
        long rawTypeAgain = app.units.TextUnits.rawType(value);
        if (!app.units.TextUnitTypes.same(rawTypeAgain, 0L)) {
            writeFloat2(app.units.TextUnits.value(value));
        }
    }

    /**
     * Builds the default lookup key from the class's canonical name and asks the ScannerHolder
     * delegate for the model. For example, a String[] class maps to "kotlin.Array", giving the key
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:kotlin.Array".
     */
    public ViewModel getViewModel(PaymentPage modelClass) {
        String canonicalName;
        Class jClass = modelClass.jClass;
        Checks.checkParameter(jClass, "jClass");
        // Anonymous and local classes have no usable name, so they end in
        // IllegalArgumentException.
        if (jClass.isAnonymousClass() || jClass.isLocalClass()) {
            canonicalName = null;
        } else if (jClass.isArray()) {
            Class componentType = jClass.getComponentType();
            if (componentType.isPrimitive()) {
                String str = (String) PaymentPage.primitiveNames.get(
                        componentType.getName());
                canonicalName = str != null ? str.concat("Array") : null;
            } else {
                canonicalName = null;
            }
            if (canonicalName == null) {
                canonicalName = "kotlin.Array";
            }
        } else {
            // Non-array classes prefer the mapped name and fall back to the JVM canonical name.
            canonicalName = (String) PaymentPage.primitiveNames.get(jClass.getName());
            if (canonicalName == null) {
                canonicalName = jClass.getCanonicalName();
            }
        }
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return ((ScannerHolder) this.delegate).getViewModel(new x4.e_2(kotlin.jvm.JvmClassMappingKt.getKotlinClass(jClass)),
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
    }

    /**
     * Removes and returns the maximum of the heap built by offer, throwing when it is empty. It
     * removes every copy of that maximum found at the root, so duplicates leave together. For
     * example, [9,9,4] returns 9 and leaves [4].
     */
    public int poll() {
        List list = (List) this.delegate;
        if (!(list.size() > 0)) {
            app.compose.ComposeUtils.throwNoSuchElement("Set is empty");
            throw null;
        }
        int intValue = ((Number) list.get(0)).intValue();
        while (!list.isEmpty() && ((Number) list.get(0)).intValue() == intValue) {
            // Moves the last element to the root and drops the tail; with a single element this
            // empties the list.
            list.set(0, Joiner.last(list));
            list.remove(list.size() - 1);
            int size = list.size();
            // Sift-down only visits indices below size/2, so the left child 2i+1 always exists
            // there.
            int half = list.size() >>> 1;
            int index = 0;
            while (index < half) {
                int current = ((Number) list.get(index)).intValue();
                int right = (index + 1) * 2;
                int left = right - 1;
                int leftValue = ((Number) list.get(left)).intValue();
                // When the right child exists and is larger than the left, only the right child
                // can be swapped up. If it is not above the current value, the heap is already
                // ordered.
                if (right < size) {
                    int rightValue = ((Number) list.get(right)).intValue();
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            list.set(index, Integer.valueOf(rightValue));
                            list.set(right, Integer.valueOf(current));
                            index = right;
                            continue;
                        }
                        break;
                    }
                }
                // Otherwise the left child is compared and swapped up when it is larger; on ties
                // the left child wins.
                if (leftValue <= current) {
                    break;
                }
                list.set(index, Integer.valueOf(leftValue));
                list.set(left, Integer.valueOf(current));
                index = left;
            }
        }
        return intValue;
    }

    /**
     * The request payload comes from the delegate. The task completer is wrapped in a callback
     * binder, and the parcel is sent as transaction 1.
     */
    @Override
    public void sendRequest(Object obj, Object obj2) {
        com.google.android.gms.common.internal.a_2 client = (app.binder.SignInClient) obj;
        app.tasks.TaskCompleter taskCompleter = (app.tasks.TaskCompleter) obj2;
        app.binder.TaskCallbackBinder callback = new app.binder.TaskCallbackBinder(taskCompleter, 1);
        app.binder.RemoteProxy proxy = (app.binder.SignInService) client.q();
        app.parcels.RequestPayload payload = (app.parcels.RequestPayload) this.delegate;
        Parcel data = proxy.obtainData();
        int marker = app.binder.ParcelCodec.marker;
        // The callback binder is written before the payload, which fixes the parcel layout.
        data.writeStrongBinder(callback);
        app.binder.ParcelCodec.writeParcelable(data, payload);
        proxy.transact(data, 1);
    }

    /**
     * Completes the delegate future with a failure only if no result was set before; a later call
     * loses the compare-and-set and changes nothing.
     */
    public void setException(Exception exc) {
        app.futures.SettableResult result = (app.futures.SettableResult) this.delegate;
        // Throws NullPointerException at once if the delegate is null.
        result.getClass();
        app.concurrent.Failure failure = new app.concurrent.Failure(exc);
        if (app.concurrent.FutureBase.atomics.casValue(result, null, failure)) {
            app.concurrent.FutureBase.complete(result);
        }
    }

    /**
     * Needs the MessageSink delegate, and ignores whether the send succeeded.
     */
    @Override
    public void submit(Object obj) {
        ((app.channels.MessageSink) this.delegate).trySend(obj);
    }

    /**
     * Uses type erasure to throw any Throwable unchecked. The RuntimeException return type lets
     * callers write "throw rethrow(th)" as a statement that ends the method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
