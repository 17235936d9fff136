package app.autostart

/** Состояние отправки отчёта в поддержку: идёт отправка, отправлено или ошибка ([Failed]). */
interface SendState

data object Idle : SendState

data object Sending : SendState

data object Sent : SendState
