package clock

/** Получает отметки времени от тикера (примерно раз в секунду). */
fun interface TickTarget {
    fun tick(now: Long)
}
