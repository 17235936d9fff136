/*
 * Keeps three untyped slots that each method reads as different things: an AES-CMAC tag over a key
 * and two subkeys, a handler that requests the scanner module and completes a deferred with a
 * failure message, a cleanup that drops a registry entry and cancels its future, a view-model
 * lookup over a store, factory and extras, and a settings writer over preferences and a state
 * holder. Each method casts the slots to the types it needs. An instance therefore only serves the
 * methods matching what its constructor stored, and a mismatched slot fails the cast.
 */
package app.qrscan

import L4.A_2
import L4.P_2

import T2.M3_2
import T2.j3_2
import T2.k5_2

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.c0_2
import androidx.lifecycle.e0_2
import androidx.lifecycle.f0_2

import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Arrays
import java.util.concurrent.ScheduledFuture

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import app.home.Failed
import app.log.Log2 as FileLogger
import app.vpn.VpnSettings

import w.W_2

class ScannerHolder : p3.a_2, b3.d_2, b3.e_2 {
    /**
     * Read as the AES key spec, a Context, a u2.b_2 registry, an f0_2 store or SharedPreferences,
     * depending on the method called.
     */
    var first: Any? = null

    /**
     * Read as the first CMAC subkey, an a4.c_2 API, a registry key string, an e0_2 factory,
     * keyboard actions or a P_2 state holder.
     */
    var second: Any? = null

    /**
     * Read as the second CMAC subkey, a CompletableDeferred, a ScheduledFuture, creation extras or
     * an A_2 flow.
     */
    var third: Any? = null

    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(store: f0_2, factory: e0_2?, extras: S0.k_2) {
        this.first = store
        this.second = factory
        this.third = extras
    }

    @Throws(GeneralSecurityException::class)
    constructor(key: ByteArray) {
        r3.o_2.a(key.size)
        val secretKeySpec = SecretKeySpec(key, "AES")
        this.first = secretKeySpec
        // When g4.a_2.a(1) is false the constructor throws before any subkey is stored, so no
        // half-built instance escapes.
        if (!g4.a_2.a(1)) {
            throw GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.")
        }
        val cipher = r3.i_2.b.a.e("AES/ECB/NoPadding") as Cipher
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)
        // Derive the two CMAC subkeys from the encrypted zero block.
        val subKey1 = T2.x_2.a(cipher.doFinal(ByteArray(16)))
        this.second = subKey1
        // The second subkey comes from applying the same step to the first; a uses second for a
        // full last block and third for a padded one.
        this.third = T2.x_2.a(subKey1)
    }

    constructor()

    @Throws(GeneralSecurityException::class)
    override fun a(outputLength: Int, data: ByteArray): ByteArray {
        // The tag is truncated to at most one 16-byte block; an outputLength of 0 yields an empty
        // array.
        if (outputLength > 16) {
            throw InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes")
        }
        if (!g4.a_2.a(1)) {
            throw GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.")
        }
        val cipher = r3.i_2.b.a.e("AES/ECB/NoPadding") as Cipher
        cipher.init(Cipher.ENCRYPT_MODE, first as SecretKeySpec)
        // Counts blocks with a floor of one: 0 bytes gives 1, 16 gives 1, 17 gives 2.
        val blockCount = Math.max(1, Math.ceil(data.size / 16.0).toInt())
        val lastBlock: ByteArray
        // Example: 32 bytes give 2 blocks and 2*16 == 32, so bytes 16..31 are combined with
        // second; 20 bytes instead take the padded branch.
        if (blockCount * 16 == data.size) {
            lastBlock = j3_2.e((blockCount - 1) * 16, 0, 16, data, second as ByteArray)
        } else {
            val tail = Arrays.copyOfRange(data, (blockCount - 1) * 16, data.size)
            if (tail.size >= 16) {
                throw IllegalArgumentException("x must be smaller than a block.")
            }
            // Example: 20 bytes leave a 4-byte tail, so byte 0x80 goes at index 4 and the rest
            // stays zero; empty data puts 0x80 at index 0.
            val padded = Arrays.copyOf(tail, 16)
            padded[tail.size] = 0x80.toByte()
            lastBlock = j3_2.f(padded, third as ByteArray)
        }
        // Chaining starts from a zero block and runs over every block except the last, encrypting
        // each block combined with the running state.
        var state = ByteArray(16)
        for (index in 0 until blockCount - 1) {
            state = cipher.doFinal(j3_2.e(0, index * 16, 16, state, data))
        }
        // The prepared last block is combined with the chained state, encrypted once more and cut
        // to outputLength.
        return Arrays.copyOf(cipher.doFinal(j3_2.f(lastBlock, state)), outputLength)
    }

    // Requests the scanner module when it is missing or still downloading, then reports a message.
    override fun b(exception: Exception) {
        // The code is null unless the exception is an S3.a_2, so other exceptions can only reach
        // the download path through their message.
        val code: Int? = (exception as? S3.a_2)?.h
        FileLogger.log(
            "CrazyLinks",
            "\u0441\u043a\u0430\u043d\u0435\u0440 QR \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d (\u043a\u043e\u0434 "
                + code + ")",
            exception,
        )
        // Code 14, or a message matched by F4.p_2.s against "download", selects the download
        // request and the first message below.
        val needsDownload = code == 14 || exception.message.let { it != null && F4.p_2.s(it, "download", true) }
        if (needsDownload) {
            val context = first as Context
            val client = D2.g_2(context, null, D2.g_2.k, w2.b_2.f, w2.e_2.c)
            val apis = ArrayList<a4.c_2>()
            apis.add(second as a4.c_2)
            // This check always passes, since the list was just given one element.
            y2.s_2.a("APIs must not be empty.", !apis.isEmpty())
            val request = D2.a_2.b(apis, true)
            // With an empty request.h no client call is made; k5_2.e receives C2.c_2(0, false)
            // instead.
            if (request.h.isEmpty()) {
                k5_2.e(C2.c_2(0, false))
            } else {
                // The call is built from P2.b_2.c, true, 27304 and a Q3.c_2 wrapping client and
                // request, then handed to client.b with 0.
                val builder = x2.m_2.b()
                builder.a = arrayOf<v2.c_2>(P2.b_2.c)
                builder.b = true
                builder.c = 27304
                builder.d = Q3.c_2(client, request)
                client.b(0, builder.a())
            }
        }
        val message = if (needsDownload)
            "\u0421\u043a\u0430\u043d\u0435\u0440 QR \u0441\u043a\u0430\u0447\u0438\u0432\u0430\u0435\u0442\u0441\u044f \u0438\u0437 Google Play \u2014 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0435\u0449\u0451 \u0440\u0430\u0437 \u0447\u0435\u0440\u0435\u0437 \u043c\u0438\u043d\u0443\u0442\u0443 \u0438\u043b\u0438 \u0432\u0441\u0442\u0430\u0432\u044c\u0442\u0435 \u0441\u0441\u044b\u043b\u043a\u0443"
        else
            "\u0421\u043a\u0430\u043d\u0435\u0440 QR \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d \u043d\u0430 \u044d\u0442\u043e\u043c \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0435 \u2014 \u0432\u0441\u0442\u0430\u0432\u044c\u0442\u0435 \u0441\u0441\u044b\u043b\u043a\u0443 \u0432\u0440\u0443\u0447\u043d\u0443\u044e"
        (third as kotlinx.coroutines.CompletableDeferred<Any?>).complete(Failed(message))
    }

    /**
     * Returns second as W_2; when it is null, x4.k_2.i is called with the name and a
     * NullPointerException is thrown.
     */
    fun getKeyboardActions(): W_2 {
        val keyboardActions = second as W_2?
        if (keyboardActions == null) {
            x4.k_2.i("keyboardActions")
            throw NullPointerException()
        }
        return keyboardActions
    }

    /**
     * The key is removed under the registry map's own lock before the future is cancelled, and
     * cancel(false) leaves an already running task uninterrupted.
     */
    override fun d(task: b3.o_2) {
        val registry = first as u2.b_2
        val key = second as String
        val future = third as ScheduledFuture<*>
        synchronized(registry.a) {
            registry.a.remove(key)
        }
        future.cancel(false)
    }

    fun getFlow(): A_2 {
        return third as A_2
    }

    // Reuses the stored view model when it matches the requested class, otherwise creates and stores a new one.
    fun getViewModel(modelClass: x4.e_2, key: String): c0_2 {
        val store = first as f0_2
        val viewModels = store.a
        val existing = viewModels[key] as c0_2?
        val jClass: Class<*> = modelClass.a
        // Classes listed in x4.e_2.b are matched by the index x4.y_2.e checks; other classes use
        // isInstance, after primitives are mapped through x4.w_2.a and M3_2.c.
        val arityIndex = (x4.e_2.b as Map<*, *>)[jClass] as Int?
        val matches = if (arityIndex != null) {
            x4.y_2.e(arityIndex, existing)
        } else {
            (if (jClass.isPrimitive) M3_2.c(x4.w_2.a(jClass)) else jClass).isInstance(existing)
        }
        val factory = second as e0_2?
        if (matches) {
            val viewModel = existing!!
            // For a Z_2 factory with a non-null k, its l must also be non-null or the !! throws.
            if (factory is androidx.lifecycle.Z_2) {
                val lifecycle = factory.k
                if (lifecycle != null) {
                    androidx.lifecycle.W_2.a(viewModel, factory.l!!, lifecycle)
                }
            }
            return viewModel
        }
        // The extras are copied into a v1.b_2 and the store key is added under x1.c_2.a, so the
        // factory can see which key it is building for.
        val creationExtras = v1.b_2(third as S0.k_2)
        (creationExtras.a as LinkedHashMap<Any?, Any?>)[x1.c_2.a] = key
        // Creation falls back on AbstractMethodError from h(kotlin class, extras) to c(java class,
        // extras) to a(java class); a null factory throws on the first !!.
        val created: c0_2 = try {
            factory!!.h(modelClass, creationExtras)
        } catch (e: AbstractMethodError) {
            try {
                factory!!.c(M3_2.b(modelClass), creationExtras)
            } catch (e2: AbstractMethodError) {
                factory!!.a(M3_2.b(modelClass))
            }
        }
        // Storing replaces any model under the same key, and the displaced one has b called on it.
        val previous = viewModels.put(key, created) as c0_2?
        previous?.b()
        return created
    }

    /**
     * The transform receives the current settings; if it throws or its result is not VpnSettings,
     * neither preferences nor state change.
     */
    fun update(transform: w4.c_2) {
        val state = second as P_2
        val settings = transform.l(state.value) as VpnSettings
        (first as SharedPreferences).edit()
            .putBoolean("vpn_auto_connect", settings.autoConnect)
            .putBoolean("vpn_route_all", settings.routeAll)
            .putStringSet("vpn_excluded_apps", settings.excludedApps)
            .putBoolean("vpn_only_selected", settings.onlySelected)
            .putStringSet("vpn_included_apps", settings.includedApps)
            .apply()
        // The in-memory state is set only after the preference edit is queued; apply writes to
        // disk in the background.
        state.value = settings
    }
}
