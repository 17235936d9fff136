/*
 * Runs linkAccounts.addFromLink against a local HTTPS backend whose certificate is trusted for
 * this class. It covers refused input, a real subscription URL that brings two servers, and a
 * single shadowsocks key found inside pasted text.
 */
package app.sync

import app.vpn.ConfigUtils
import app.vpn.ProfileAdded
import app.vpn.ProfileFailed
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import space.galberix.backend.BackendRunner
import space.galberix.backend.LocalBackend
import space.galberix.backend.LocalTls
import space.galberix.backend.container

/** "+ Добавить профиль": a pasted subscription URL adds a profile with its servers; what isn't one is refused in the app's words. */
@RunWith(BackendRunner::class)
class AddFromLinkTest {
    companion object {
        /**
         * The backend's certificate is trusted before the first test and untrusted after the last
         * one, since the subscription URLs must be https.
         */
        @BeforeClass @JvmStatic fun trust() = LocalTls.trust()
        @AfterClass @JvmStatic fun untrust() = LocalTls.untrust()
    }

    private val backend = LocalBackend(tls = LocalTls.serverContext()).also { it.start() }

    @After
    fun stop() = backend.stop()

    @Test
    fun aPastedSubscriptionUrlAddsItsServersAndAnEmptyFieldOrPlainHttpIsRefused() {
        val number = backend.createEmailAccount("provider@mail.example", "secret")
        backend.grantSubscription(number, 30, 3)
        val url = backend.subscriptionUrlOf(number)!!
        val links = container.linkAccounts

        // Input of only whitespace counts as empty.
        assertEquals("Вставьте ссылку", (runBlocking { links.addFromLink("  ") } as ProfileFailed).message)
        // The same URL over plain http is refused; the assertion shows the actual message if it
        // does not match.
        val http = runBlocking { links.addFromLink(url.replace("https://", "http://")) } as ProfileFailed
        assertTrue(http.message, http.message.startsWith("Ссылка без https"))

        val added = runBlocking { links.addFromLink(url) } as ProfileAdded
        assertEquals(url, added.profile.url)
        // The provider account's subscription answers with two server configs, and the profile
        // keeps that body.
        assertEquals(2, ConfigUtils.parseProfiles(added.profile.body).size)
    }

    @Test
    fun aServerKeyPastedAfterACaptionAddsThatServer() {
        val key = "ss://" + Base64.getEncoder().encodeToString("aes-256-gcm:pw".toByteArray()) + "@ss.example:8388#Berlin"
        val added = runBlocking { container.linkAccounts.addFromLink("Мой сервер: $key") } as ProfileAdded
        assertEquals("Berlin", added.profile.title)
        assertEquals(key, added.profile.body)
    }
}
