package app.proto

import android.os.Bundle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.grpc.GrpcMethods
import io.grpc.MethodDescriptor

/**
 * Method descriptors of overdub.backend.Authentication, used by AuthenticationStub. The wire
 * names follow the stub's methods. Also the helpers other files share under this name: text sizes
 * in sp and an optional Long from a Bundle.
 */
object ComposeHelpers {
    private val loginFirebaseMethod: MethodDescriptor<NameHolder, LoginResponse> =
        GrpcMethods.unary("overdub.backend.Authentication", "LoginFirebase", NameHolder.getDefaultInstance(), LoginResponse.getDefaultInstance())

    private val loginHashMethod: MethodDescriptor<NameHolder, LoginResponse> =
        GrpcMethods.unary("overdub.backend.Authentication", "LoginHash", NameHolder.getDefaultInstance(), LoginResponse.getDefaultInstance())

    @JvmStatic
    fun getLoginFirebaseMethod(): MethodDescriptor<NameHolder, LoginResponse> = loginFirebaseMethod

    @JvmStatic
    fun getLoginHashMethod(): MethodDescriptor<NameHolder, LoginResponse> = loginHashMethod

    @JvmStatic
    @JvmName("sp")
    fun sp(value: Int): TextUnit = value.sp

    @JvmStatic
    @JvmName("spFromDouble")
    fun spFromDouble(value: Double): TextUnit = value.sp

    /** The Long stored under [key], or null when the bundle has none. */
    @JvmStatic
    fun getLongOrNull(bundle: Bundle, key: String): Long? = if (bundle.containsKey(key)) bundle.getLong(key) else null
}
