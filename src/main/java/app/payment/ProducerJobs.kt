package app.payment

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A produceState producer that Java composables build with `new`: runs [body] with the scope as receiver. */
internal abstract class ProducerJob<S>(private val body: suspend S.() -> Unit) : w4.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun k(p1: Any?, p2: Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(p1 as S, p2 as Continuation<Unit>)
}

/** The producer form of [LoadSelectedItemJob] for the bank picker's logo. */
internal class LoadSelectedItemJob(bank: SbpBank, repository: SbpRepository, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    ProducerJob<ProduceStateScope<Y.g_2?>>({ LoadSelectedItemJob(this, bank, repository) })

/** The producer form of [LoadBankListJob] for the bank picker's list. */
internal class LoadBankListJob(repository: SbpRepository, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    ProducerJob<ProduceStateScope<List<SbpBank>?>>({ LoadBankListJob(this, repository) })

/** The producer form of [LoadCachedListJob] for the bank picker's installed banks. */
internal class LoadCachedListJob(sourceList: MutableState<List<SbpBank>?>, context: Context, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    ProducerJob<ProduceStateScope<List<ParsedRequest>?>>({ LoadCachedListJob(this, sourceList, context) })

/** Runs a compiled coroutine body taking (scope, continuation), such as [BankListLoadJob], as a suspend call. */
internal suspend fun CoroutineScope.runJob(job: Function2<Any?, Any?, Any?>): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> job.invoke(this, c) }

/** The effect form of [PaymentTimeoutJob] for the payment page. */
internal class PaymentTimeoutJob(
    url: String, callback: PaymentViewModel, isLoading: MutableState<Boolean>, paymentUrl: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : ProducerJob<CoroutineScope>({ PaymentTimeoutJob(url, callback, isLoading, paymentUrl) })
