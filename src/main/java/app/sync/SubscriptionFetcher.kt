/*
 * Requests recurrent autopay for the given subscription's id and returns the api's result untyped,
 * as Any?.
 */
package app.sync

import space.galberix.core.api.SubscriptionDto

internal class SubscriptionFetcher(
    private val repository: HomeRepository,
    private val dto: SubscriptionDto,
    private val kind: Int,
) {
    suspend operator fun invoke(): Any? = repository.api.getRecurrentAutopay(dto.id)
}
