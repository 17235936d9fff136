/*
 * Each class hands out the kotlinx serializer of one DTO through serializer(), read from the DTO's
 * generated `$serializer` INSTANCE. The eight Companion classes cast that instance to KSerializer
 * of their DTO, under the file-wide unchecked-cast suppression. The three SerializerProvider
 * classes return it with no cast.
 */
@file:Suppress("UNCHECKED_CAST")

package space.galberix.core.api

import kotlinx.serialization.KSerializer

// The companions of the Java DTOs whose own files are missing: each hands out the DTO's serializer.

class PromoOfferCompanion {
    /**
     * No new object is made: every call returns the same INSTANCE, so callers may share it.
     */
    fun serializer(): KSerializer<PromoOfferDto> = PromoOfferDto.`$serializer`.INSTANCE as KSerializer<PromoOfferDto>
}

class PushSettingsCompanion {
    fun serializer(): KSerializer<PushSettingsDto> = PushSettingsDto.`$serializer`.INSTANCE as KSerializer<PushSettingsDto>
}

class ReplaceConfirmCompanion {
    fun serializer(): KSerializer<ReplaceConfirmDto> = ReplaceConfirmDto.`$serializer`.INSTANCE as KSerializer<ReplaceConfirmDto>
}

class ReplaceLocalResponseCompanion {
    fun serializer(): KSerializer<ReplaceLocalResponse> = ReplaceLocalResponse.`$serializer`.INSTANCE as KSerializer<ReplaceLocalResponse>
}

class ReplacedDeviceDtoCompanion {
    fun serializer(): KSerializer<ReplacedDeviceDto> = ReplacedDeviceDto.`$serializer`.INSTANCE as KSerializer<ReplacedDeviceDto>
}

class SbpAutopayResponseCompanion {
    fun serializer(): KSerializer<SbpAutopayResponse> = SbpAutopayResponse.`$serializer`.INSTANCE as KSerializer<SbpAutopayResponse>
}

class SubscriptionStatusResponseCompanion {
    fun serializer(): KSerializer<SubscriptionStatusResponse> =
        SubscriptionStatusResponse.`$serializer`.INSTANCE as KSerializer<SubscriptionStatusResponse>
}

class SupportConfigResponseCompanion {
    fun serializer(): KSerializer<SupportConfigResponse> = SupportConfigResponse.`$serializer`.INSTANCE as KSerializer<SupportConfigResponse>
}

class PairRequestResponseSerializerProvider {
    fun serializer(): KSerializer<PairRequestResponse> = PairRequestResponse.`$serializer`.INSTANCE
}

class PairedDeviceDtoSerializerProvider {
    fun serializer(): KSerializer<PairedDeviceDto> = PairedDeviceDto.`$serializer`.INSTANCE
}

class PairedDevicesResponseSerializerProvider {
    fun serializer(): KSerializer<PairedDevicesResponse> = PairedDevicesResponse.`$serializer`.INSTANCE
}
