/*
 * Loads a subscription link once from the repository and shows it as numbered setup steps, a QR
 * code, and copy and share buttons, with a retry path when loading fails. SubscriptionLinkScreen
 * owns two remembered states, the link and an error flag, and passes both to loadSubscriptionLink,
 * which writes them. The screen then picks a failure, loading or content view from that pair. The
 * file also holds index checks that build IndexOutOfBoundsException messages through
 * lenientFormat.
 */
package app.vpn.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.blink.ButtonStyle
import app.vpn.ui.AppTypography as TextStyles
import app.blink.VpnTheme
import app.log.Log2
import app.vpn.ui.TextHelpersKt.lenientFormat
import app.sync.HomeRepository
import kotlinx.coroutines.launch

@Composable
fun SubscriptionLinkScreen(repository: HomeRepository) {
  val colors = AppTheme.colors
  val ctx = LocalContext.current
  val scope = rememberCoroutineScope()
  // A null link means either still loading or failed, and the error flag below tells the two
  // apart.
  val url = remember { mutableStateOf<String?>(null) }
  val error = remember { mutableStateOf(false) }
  // Keyed on Unit, so the load runs once when the screen enters composition and not on each
  // recomposition.
  LaunchedEffect(Unit) {
    loadSubscriptionLink(error, repository, url)
  }
  val link = url.value
  when {
    // This branch must come before the plain null check, or a failed load would show the spinner
    // with no way to retry.
    link == null && error.value -> {
      Text("Не удалось загрузить ссылку подписки", style = TextStyles.body, color = colors.textMuted)
      AppButton("Повторить", style = ButtonStyle.Secondary) {
        // The retry runs in the composition's scope, so it is cancelled if the screen leaves
        // composition.
        scope.launch { loadSubscriptionLink(error, repository, url) }
      }
    }
    link == null -> Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
      LoadingSpinner(24.dp)
    }
    else -> {
      Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(24.dp)).background(colors.surface).padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
      ) {
        listOf(
          "Установите Happ или INCY на другом устройстве",
          "В приложении нажмите «+» и отсканируйте QR-код",
          "Нажмите кнопку подключения",
        ).forEachIndexed { i, step ->
          Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            // Numbered circle in front of each step
            Box(
              Modifier.size(26.dp).clip(RoundedCornerShape(99.dp)).background(colors.accent),
              contentAlignment = Alignment.Center,
            ) {
              // The index is zero-based, so the three steps are numbered 1, 2 and 3.
              Text("${i + 1}", style = TextStyles.caption, color = colors.text)
            }
            Text(step, Modifier.weight(1f), style = TextStyles.body, color = colors.text)
          }
        }
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
          QrCode(link)
        }
        AppButton("Скопировать ссылку", style = ButtonStyle.Primary) {
          val cb = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
          // The link is the non-null local captured in this branch, so the clip always carries a
          // real string.
          cb.setPrimaryClip(ClipData.newPlainText("subscription", link))
        }
        AppButton("Отправить на другое устройство", style = ButtonStyle.Outline) {
          ctx.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"; putExtra(Intent.EXTRA_TEXT, link)
          }, "Поделиться ссылкой"))
        }
        Text(
          "Не знаете, что установить? Откройте ссылку в браузере на другом устройстве (или наведите на QR-код его камеру) — откроется страница со ссылками на приложения и пошаговой инструкцией.",
          style = TextStyles.body, color = colors.text.copy(alpha = 0.75f),
        )
        Text("Не показывайте код и ссылку посторонним.", style = TextStyles.caption, color = colors.textMuted)
      }
    }
  }
}

@Composable
fun QrCode(text: String) {
  // Keyed on the text, so the matrix is encoded again only when the link changes, not on every
  // redraw.
  val matrix = remember(text) { encodeQr(0, 0, text) }
  Canvas(Modifier.size(220.dp).clip(RoundedCornerShape(16.dp)).background(Color.White).padding(10.dp)) {
    drawQrMatrix(matrix)
  }
}

// Loads the link; the error flag is set whenever no link was obtained.
suspend fun loadSubscriptionLink(
  error: MutableState<Boolean>,
  repository: HomeRepository,
  url: MutableState<String?>,
) {
  // Clearing the flag first while the link is still null makes the screen show the spinner during
  // a retry.
  error.value = false
  // A thrown failure is caught and logged, and the null from getOrNull then ends in the error
  // branch.
  val result = runCatching { repository.getSubscriptionLink() }
  result.exceptionOrNull()?.let {
    Log2.warn("Devices", "ссылка подписки не загрузилась", it)
  }
  url.value = result.getOrNull()
  // A repository that returns null without throwing also sets the error, but nothing is logged.
  error.value = url.value == null
}

/**
 * For index 5 and size 3 the message reads "index (5) must be less than size (3)". For index -1 it
 * reports a negative index. A negative size throws IllegalArgumentException only when the index is
 * non-negative.
 */
fun checkElementIndex(index: Int, size: Int) {
  if (index >= 0 && index < size) return
  val message = if (index >= 0) {
    if (size < 0) throw IllegalArgumentException("negative size: $size")
    lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
  } else {
    lenientFormat("%s (%s) must not be negative", "index", index)
  }
  throw IndexOutOfBoundsException(message)
}

fun checkPositionIndexes(start: Int, end: Int, size: Int) {
  // The message checks start, then end, then their order. For start 2, end 1 and size 5, both
  // bounds are valid, so the order message is used.
  if (start < 0 || end < start || end > size) {
    throw IndexOutOfBoundsException(
      if (start < 0 || start > size) badPositionIndex(start, size, "start index")
      else if (end < 0 || end > size) badPositionIndex(end, size, "end index")
      else lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
    )
  }
}

/**
 * Returns the message rather than throwing, except for a negative size, which throws
 * IllegalArgumentException.
 */
fun badPositionIndex(index: Int, size: Int, desc: String): String {
  if (index < 0) {
    return lenientFormat("%s (%s) must not be negative", desc, index)
  }
  if (size < 0) {
    throw IllegalArgumentException("negative size: $size")
  }
  return lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
}
