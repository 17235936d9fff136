/*
 * Renders a support chat screen in Compose. supportChat seeds its feed from an in-memory or
 * preference-stored cache for the current user, reloads it through loadMessages each time the
 * screen resumes, and shows it in MessageList. MessageList draws text bubbles with clickable links
 * and image messages loaded from the repository cache. Sent texts wait in a pending list, shown
 * dimmed, until a reload returns a user message with the same text or the send fails. Extensions
 * on SupportRepository send texts, mark support messages read and upload picked images, and
 * formatTimestamp turns server times into local clock labels.
 */
@file:JvmName("SupportScreenKt")

package app.actions

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.blink.AppIcons
import app.blink.vpnColors
import app.blink.vpnTextStyles
import app.sync.SupportRepository
import app.sync.uploadPhoto
import app.network.ApiClient
import app.network.IdRequestBuilder
import android.content.Context
import app.ui.LoadingIndicator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import space.galberix.core.api.SupportMessageDto
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

@JvmField
val urlRegex = Regex("https?://\\S+")

/**
 * Shared by the Telegram row and the send button; the path is in the 256-unit viewport that
 * vectorFromPath sets up.
 */
val SendIcon: ImageVector = vectorFromPath(
    name = "PaperPlaneRight",
    pathData = "M227.32,114.24,51.14,32.34A16,16,0,0,0,29.42,52.65L59.17,128,29.42,203.35a16,16,0,0,0,21.72,20.31l176.18-81.9a16,16,0,0,0,0-27.52ZM44.27,208,72.27,136H136a8,8,0,0,0,0-16H72.27L44.27,48,220.45,128Z"
)

val ImageIcon: ImageVector = vectorFromPath(
    name = "Image",
    pathData = "M216,40H40A16,16,0,0,0,24,56V200a16,16,0,0,0,16,16H216a16,16,0,0,0,16-16V56A16,16,0,0,0,216,40Zm0,16V158.75l-26.07-26.06a16,16,0,0,0-22.63,0l-20,20-44-44a16,16,0,0,0-22.62,0L40,149.37V56ZM40,172l52-52,80,80H40Zm176,28H194.63l-36-36,20-20L216,181.38V200ZM144,100a12,12,0,1,1,12,12A12,12,0,0,1,144,100Z"
)

/**
 * Draws one chat bubble aligned right for the user and left for support, with the corner nearest
 * the sender's side kept small and a caption under the text when timestamp is non-null. dimmed
 * only lowers the accent alpha to 0.75 on user bubbles, which is how pending sends are shown.
 */
@Composable
@JvmName("messageBubble")
fun MessageBubble(
    text: String,
    fromUser: Boolean,
    timestamp: String?,
    dimmed: Boolean = false
) {
    val colors = vpnColors
    Box(
        Modifier.fillMaxWidth(),
        contentAlignment = if (fromUser) Alignment.CenterEnd else Alignment.CenterStart
    ) {
        // The bottom corner on the sender's side is 6 dp and the rest are 18 dp, e.g. a user
        // bubble is sharp at bottom-end.
        val shape = RoundedCornerShape(
            topStart = 18.dp, topEnd = 18.dp,
            bottomEnd = if (fromUser) 6.dp else 18.dp, bottomStart = if (fromUser) 18.dp else 6.dp
        )
        // Fixed 290 dp width regardless of text length, so short messages still produce full-width
        // bubbles.
        Column(
            Modifier
                .width(290.dp)
                .clip(shape)
                .background(
                    if (fromUser) colors.accent.copy(alpha = if (dimmed) 0.75f else 1f) else colors.surfaceRaised
                )
                .padding(horizontal = 12.dp, vertical = 8.dp)
        ) {
            // Turns links in the text into clickable annotations, without trailing punctuation.
            val linked = remember(text) {
                buildAnnotatedString {
                    // end is the index in text up to which characters have already been appended,
                    // either as plain text or as a link.
                    var end = 0
                    for (match in urlRegex.findAll(text)) {
                        val url = match.value.dropLastWhile { it in ".,;:!?)\u00bb\"'" }
                        if (url.isEmpty()) continue
                        // Copies the plain text between the previous link and this match.
                        append(text, end, match.range.first)
                        val target = if (url.startsWith("http", ignoreCase = true)) url else "https://$url"
                        withLink(
                            LinkAnnotation.Url(
                                target,
                                TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline))
                            )
                        ) {
                            append(url)
                        }
                        // Advances by the trimmed length, not the match length, so the stripped
                        // punctuation is emitted later as plain text.
                        end = match.range.first + url.length
                    }
                    // Appends whatever follows the last link, or the whole text when there were no
                    // matches.
                    append(text, end, text.length)
                }
            }
            Text(
                linked,
                color = colors.bubbleText,
                style = vpnTextStyles.message.copy(fontWeight = FontWeight.Normal)
            )
            // Pending bubbles pass null here, so they show no time.
            if (timestamp != null) {
                Text(
                    timestamp,
                    Modifier.align(Alignment.End),
                    color = colors.bubbleText.copy(alpha = 0.55f),
                    style = vpnTextStyles.caption
                )
            }
        }
    }
}

/**
 * Shows server messages and pending texts in a bottom-anchored list, with pending entries below
 * all server messages. Image messages are drawn by ImageMessage and text messages by
 * MessageBubble.
 */
@Composable
@JvmName("messageList")
fun MessageList(
    messages: List<SupportMessage>,
    photos: SnapshotStateList<String>,
    repo: SupportRepository,
    onImage: (ImageBitmap) -> Unit
) {
    val listState = rememberLazyListState()
    // Fresh content is position 0 in this reversed list.
    val key: String? = photos.lastOrNull()?.let { "p:$it" } ?: messages.lastOrNull()?.let { "m:${it.id}" }
    // The key is the newest pending text, or the newest message id when nothing is pending. The
    // "p:" and "m:" prefixes stop a text from colliding with an id. Whenever the key changes, the
    // list jumps to index 0, which reverseLayout places at the bottom.
    LaunchedEffect(key) { listState.scrollToItem(0) }
    LazyColumn(
        Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(12.dp),
        reverseLayout = true,
        verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.Bottom),
    ) {
        // asReversed puts the last-added pending text first, so it sits at the very bottom.
        items(photos.asReversed()) { pending ->
            MessageBubble(pending, fromUser = true, timestamp = null, dimmed = true)
        }
        // Messages are assumed oldest-first in the feed; reversing makes the newest one item 0
        // after the pending entries.
        items(messages.asReversed()) { message ->
            val imageId = message.imageId
            // A message with an imageId is shown only as an image; its text and timestamp are not
            // drawn.
            if (imageId != null) {
                ImageMessage(imageId, message.fromUser, repo, onImage)
            } else {
                MessageBubble(message.text, message.fromUser, formatTimestamp(message.timestamp))
            }
        }
    }
}

/**
 * Shows a 240 dp image tile that displays a spinner until the cached file for imageId loads and
 * decodes. Tapping passes the bitmap to onClick.
 */
@Composable
@JvmName("imageMessage")
fun ImageMessage(
    imageId: String,
    fromUser: Boolean,
    repo: SupportRepository,
    onClick: (ImageBitmap) -> Unit
) {
    val colors = vpnColors
    // Reloads whenever imageId changes. A missing file or failed decode leaves the value null, so
    // the spinner stays.
    val bitmapState = produceState<ImageBitmap?>(null, imageId) {
        value = repo.loadCachedFile(imageId)?.let { decodeLogo(it)?.image }
    }
    Box(
        Modifier.fillMaxWidth(),
        contentAlignment = if (fromUser) Alignment.CenterEnd else Alignment.CenterStart
    ) {
        // The click is disabled until a bitmap exists, so onClick never receives a placeholder.
        Box(
            Modifier
                .width(240.dp)
                .heightIn(min = 120.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(colors.surfaceRaised)
                .clickable(enabled = bitmapState.value != null) { bitmapState.value?.let(onClick) },
            contentAlignment = Alignment.Center
        ) {
            val bitmap = bitmapState.value
            if (bitmap == null) {
                LoadingIndicator(20.dp, colors.textSecondary)
            } else {
                Image(bitmap, "Изображение", Modifier.width(240.dp), contentScale = ContentScale.Crop)
            }
        }
    }
}

/** Support chat screen. */
@Composable
fun supportChat(
    repo: SupportRepository,
    onOpenTelegram: (String) -> Unit,
    onRead: () -> Unit,
    modifier: Modifier
) {
    val colors = vpnColors
    val styles = vpnTextStyles
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Built once per composition. It prefers repo.cachedFeed when its first element equals the
    // current user id, then falls back to the JSON stored under "feed_" plus that id, so one
    // user's cache is never shown to another.
    val feedState = remember {
        mutableStateOf<SupportFeed?>(
            repo.cachedFeed?.takeIf { it.first == repo.currentUserId() }?.second
                ?: repo.prefs.getString("feed_" + repo.currentUserId(), null)
                    ?.let { raw ->
                        runCatching {
                            // Each DTO whose role is "user" becomes a user message, and a feed
                            // restored this way is always marked available. Any decode or cast
                            // failure yields null, which shows the spinner until the first fetch.
                            @Suppress("UNCHECKED_CAST")
                            (repo.messagesState.decodeFromString(repo.messagesSerializer, raw) as Iterable<SupportMessageDto>)
                                .map { SupportMessage(it.id, it.role == "user", it.text, it.ts, it.imageFileId) }
                                .let { messages -> SupportFeed(messages, true) }
                        }.getOrNull()
                    }
        )
    }
    val feed by feedState
    val loadingState = remember { mutableStateOf(false) }
    val loading by loadingState
    var text by remember { mutableStateOf("") }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var sending by remember { mutableStateOf(false) }
    var viewingImage by remember { mutableStateOf<ImageBitmap?>(null) }
    val photos = remember { mutableStateListOf<String>() }

    // Starts from the username stored in preferences and replaces it with the fetched value, which
    // may be null and then hides the Telegram row.
    val botUsername = produceState(repo.prefs.getString("bot_username", null)) {
        value = repo.fetchBotUsername()
    }.value

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // repeatOnLifecycle reruns loadMessages every time the screen reaches RESUMED, so returning to
    // the app refreshes the chat once per resume.
    LaunchedEffect(Unit) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            loadMessages(repo, photos, feedState, loadingState)
        }
    }

    // Highest id among support messages, or 0 when there are none or no feed yet.
    val lastSupportId = feed?.messages?.filter { !it.fromUser }?.maxOfOrNull { it.id } ?: 0
    var lastReadId by remember { mutableStateOf(0) }
    // lastReadId lives only in this composition and starts at 0. Support ids 5 and 9 call
    // markRead(9) once; a later reload adding id 12 calls markRead(12). The read call and onRead
    // run only when the id grows.
    LaunchedEffect(lastSupportId) {
        if (lastSupportId > lastReadId) {
            lastReadId = lastSupportId
            repo.markRead(lastSupportId)
            onRead()
        }
    }

    // Uses GetContent, so a cancelled picker returns null and nothing is sent.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            scope.launch {
                sending = true
                errorMessage = null
                // On success the feed is reloaded to show the uploaded image. Any failure text
                // replaces errorMessage, and sending is reset on both paths.
                runCatching { repo.sendImage(context, uri) }
                    .onSuccess { loadMessages(repo, photos, feedState, loadingState) }
                    .onFailure { errorMessage = it.message }
                sending = false
            }
        }
    }

    Column(
        modifier
            .fillMaxSize()
            .background(colors.background)
            .windowInsetsPadding(WindowInsets.ime)
            .padding(start = 16.dp, top = 12.dp, end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Only shown once a bot username is known; tapping hands it to onOpenTelegram.
        if (botUsername != null) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .background(colors.surface)
                    .clickable { onOpenTelegram(botUsername) }
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(colors.iconBackground),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(SendIcon, null, Modifier.size(20.dp), tint = colors.iconTint)
                }
                Column {
                    Text("Поддержка в Telegram", color = colors.text, style = styles.body)
                    Text("@$botUsername", color = colors.textMuted, style = styles.caption)
                }
            }
        }

        val currentFeed = feed
        Box(
            Modifier
                .weight(1f)
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(colors.surface)
        ) {
            // loading is set only by loadMessages when a fetch fails and no feed exists, so this
            // branch shows the retry notice. A null feed without a failure shows the spinner
            // instead.
            if (currentFeed == null && loading) {
                Text(
                    "Нет связи с поддержкой. Попробуем ещё раз…",
                    Modifier.align(Alignment.Center).padding(24.dp),
                    color = colors.textMuted,
                    style = styles.body
                )
            } else if (currentFeed == null) {
                Box(Modifier.align(Alignment.Center)) {
                    LoadingIndicator(28.dp, colors.accent)
                }
            } else if (!currentFeed.available) {
                Text(
                    "Чат недоступен. Напишите нам в Telegram.",
                    Modifier.align(Alignment.Center).padding(24.dp),
                    color = colors.textMuted,
                    style = styles.body
                )
            } else {
                MessageList(
                    currentFeed.messages, photos, repo,
                    onImage = { viewingImage = it }
                )
            }
        }

        // Shows the last send or upload error until the next send or pick clears it.
        errorMessage?.let { Text(it, color = colors.danger, style = styles.caption) }
        if (sending) Text("Отправляем изображение…", color = colors.textMuted, style = styles.caption)

        Row(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp)
                .clip(RoundedCornerShape(26.dp))
                .background(colors.inputBackground)
                .padding(start = 6.dp, top = 6.dp, end = 6.dp, bottom = 6.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // Disabled while an image upload is running, so only one upload starts at a time from
            // this button.
            Box(
                Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .clickable(enabled = !sending) { imagePicker.launch("image/*") },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    ImageIcon,
                    contentDescription = "Прикрепить изображение",
                    modifier = Modifier.size(22.dp),
                    tint = colors.text.copy(alpha = 0.7f)
                )
            }
            Box(
                Modifier
                    .weight(1f)
                    .heightIn(min = 44.dp)
                    .padding(horizontal = 6.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // The placeholder is drawn under the field in the same Box and only while the text
                // is empty.
                if (text.isEmpty()) {
                    Text(
                        "Сообщение…",
                        color = colors.textMuted,
                        style = styles.body.copy(fontWeight = FontWeight.Normal)
                    )
                }
                BasicTextField(
                    value = text,
                    onValueChange = { text = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 11.dp),
                    textStyle = styles.body.copy(color = colors.text, fontWeight = FontWeight.Normal),
                    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                    maxLines = 5,
                    cursorBrush = SolidColor(colors.accent)
                )
            }
            // Whitespace-only input counts as blank, so the trimmed message sent below is never
            // empty.
            val blank = text.isBlank()
            Box(
                Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(if (blank) colors.accent.copy(alpha = 0.35f) else colors.accent)
                    .clickable(enabled = !blank) {
                        // The field is cleared and the text added to the pending list before the
                        // network call, so it appears at once as a dimmed bubble.
                        val message = text.trim()
                        text = ""
                        errorMessage = null
                        // Pending entries are matched by text, so a later reload removes this
                        // entry only if the server returns a user message with exactly the trimmed
                        // text.
                        photos.add(message)
                        scope.launch {
                            runCatching { repo.sendSupportMessage(message) }
                                .onSuccess { loadMessages(repo, photos, feedState, loadingState) }
                                .onFailure {
                                    // remove drops the first equal entry; the input field is not
                                    // refilled.
                                    photos.remove(message)
                                    errorMessage = it.message
                                }
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    SendIcon,
                    contentDescription = "Отправить",
                    modifier = Modifier.size(20.dp),
                    tint = colors.text
                )
            }
        }
    }

    // Full-screen preview of a tapped image. Tapping anywhere or a dismiss request clears
    // viewingImage and closes it.
    val image = viewingImage
    if (image != null) {
        Dialog(
            onDismissRequest = { viewingImage = null },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            Box(
                Modifier
                    .fillMaxSize()
                    .clickable { viewingImage = null },
                contentAlignment = Alignment.Center
            ) {
                Image(image, null, Modifier.fillMaxWidth(), contentScale = ContentScale.Fit)
            }
        }
    }
}

// Drops pending entries that the server already returns as user messages.
suspend fun loadMessages(
    repo: SupportRepository,
    photos: SnapshotStateList<String>,
    feedState: MutableState<SupportFeed?>,
    loadingState: MutableState<Boolean>
) {
    // A failure other than cancellation is not rethrown. The caller only sees its effect on
    // loadingState.
    val result = runCatching { repo.fetchMessages() }.onFailure { if (it is CancellationException) throw it }
    // A successful fetch replaces the feed, clears the failure flag and prunes pending texts.
    result.onSuccess { feed ->
        feedState.value = feed
        loadingState.value = false
        // For example, if "hi" is pending and the server feed now has a user message "hi", every
        // pending "hi" is removed.
        val messageKeys = feed.messages.filter { it.fromUser }.map { it.text }.toSet()
        photos.removeAll { it in messageKeys }
    }
    // After a failure with a feed already shown, nothing changes and the old messages stay
    // visible. The flag is raised only when there is nothing to show.
    if (result.exceptionOrNull() != null && feedState.value == null) {
        loadingState.value = true
    }
}

/**
 * Builds a 24 dp icon over a 256 by 256 viewport, so path coordinates are scaled by 24/256. The
 * black fill is replaced by the tint that Icon applies.
 */
fun vectorFromPath(name: String, pathData: String): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 256f, 256f)
        .addPath(
            pathData = addPathNodes(pathData),
            fill = SolidColor(Color.Black)
        )
        .build()

/**
 * Returns null when neither parse succeeds, and the caption is then omitted.
 */
fun formatTimestamp(ts: String): String? {
    // First tries an ISO value with an offset, such as one ending in "+03:00" or "Z".
    val instant = runCatching { OffsetDateTime.parse(ts).toInstant() }.getOrNull()
        ?: runCatching {
            // Falls back to a local date-time with a space or "T" separator. Fractional seconds
            // are cut at the first dot, and the value is read as UTC.
            LocalDateTime.parse(ts.replace(' ', 'T').substringBefore('.')).toInstant(ZoneOffset.UTC)
        }.getOrNull() ?: return null
    val date = instant.atZone(ZoneId.systemDefault())
    // Compared in the device zone. Today's messages show only "HH:mm"; older ones add day and
    // abbreviated month in Russian.
    val sameDay = date.toLocalDate() == LocalDate.now()
    val formatter = DateTimeFormatter.ofPattern(if (sameDay) "HH:mm" else "d MMM, HH:mm", Locale("ru"))
    return date.format(formatter)
}

/**
 * Delegates straight to the api held by the repository; failures propagate to the caller's
 * runCatching.
 */
suspend fun SupportRepository.sendSupportMessage(text: String) = api.sendSupportMessage(text)

/** Tells the server that support messages up to [lastId] were read. */
suspend fun SupportRepository.markRead(lastId: Int) {
    // Posts lastId to the read endpoint through ApiClient.send.
    ApiClient.send(api, "cabinet/support/chat/read", true, IdRequestBuilder(lastId, 1))
}

/** Sends the picked image as a photo; the media type and file name come from the resolver. */
suspend fun SupportRepository.sendImage(context: Context, uri: Uri) {
    val resolver = context.contentResolver
    // The whole image is read into memory. A null stream fails with an error whose message becomes
    // the screen's errorMessage.
    val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: error("Не удалось прочитать изображение")
    // Falls back to "image/jpeg" when the resolver reports no type.
    val mediaType = resolver.getType(uri) ?: "image/jpeg"
    // Uses the text after the last slash of the URI's last path segment, or "image.jpg" when there
    // is no segment.
    val name = uri.lastPathSegment?.substringAfterLast('/') ?: "image.jpg"
    uploadPhoto(this, bytes, mediaType, name)
}
