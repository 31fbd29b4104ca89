/*
 * Wraps a gRPC client call and builds the real call only when start runs. start asks the config
 * selector for a status, a service config and an optional interceptor, then asks the next channel
 * for a call with the method's config attached. A bad status closes the call on the executor and
 * puts a no-op call in its place. Until start runs, getListener returns null and cancel does
 * nothing.
 */
package app.tasks2

import app.network.HeadersInterceptorFactory
import app.network.PlatformHeadersInterceptor
import com.google.common.base.Preconditions
import java.util.concurrent.Executor
import io.grpc.ClientCall.Listener as CallListener
import io.grpc.CallOptions
import io.grpc.ClientCall
import io.grpc.InternalConfigSelector as ConfigSelector
import io.grpc.Context
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status

final class ExecutorClientCall(
  private val channel: ConfigSelector,
  private val next: InnerChannel,
  executor: Executor,
  private val method: MethodDescriptor<*, *>,
  callOptions: CallOptions
) : ForwardingClientCall() {

  private val executor: Executor

  private var callOptions: CallOptions

  /**
   * Holds the underlying call, which is null until start assigns it.
   */
  private var listener: ClientCall? = null

  private val context: Context

  override fun getListener(): ClientCall? {
    return listener
  }

  override fun start(responseListener: CallListener, headers: Metadata) {
    val callOptions = callOptions
    Preconditions.checkNotNull(method, "method")
    Preconditions.checkNotNull(headers, "headers")
    Preconditions.checkNotNull(callOptions, "callOptions")
    val result = channel.selectConfig()
    // result holds three parts: first is the selection status, second the service config, third
    // the optional interceptor.
    val status = result.first as Status
    if (!status.isOk()) {
      // The call fails on the executor and a no-op call takes its place.
      val callStatus = StatusMapper.toCallStatus(status)
      val runnable = CloseCallRunnable(this, responseListener, callStatus)
      executor.execute(runnable)
      listener = ChannelImpl.NOOP_CALL
      return
    }
    val serviceConfig = result.second as ManagedChannelServiceConfig
    val fullMethodName = method.fullMethodName
    // Method config first, then the service's, then the default.
    var config = serviceConfig.serviceMethodMap[fullMethodName] as MethodInfo?
    if (config == null) {
      config = serviceConfig.serviceMap[method.serviceName] as MethodInfo?
    }
    if (config == null) {
      config = serviceConfig.defaultMethodConfig
    }
    // When no config is found at any level, callOptions stays as the constructor set it.
    if (config != null) {
      this.callOptions = this.callOptions
        .withOption(MethodInfo.KEY, config)
    }
    val interceptor = result.third
    // With an interceptor present, the new call is wrapped in HeadersInterceptorFactory; otherwise
    // it is used directly.
    if (interceptor != null) {
      listener = HeadersInterceptorFactory(
        interceptor as PlatformHeadersInterceptor,
        next.newCall(method, this.callOptions)
      )
    } else {
      listener = next.newCall(method, this.callOptions)
    }
    // The !! holds because both branches above assign listener.
    listener!!.start(responseListener, headers)
  }

  /**
   * Cancelling before start, or after it, with no call in place is silently ignored.
   */
  override fun cancel(message: String?, cause: Throwable?) {
    val listener = listener
    if (listener != null) {
      listener.cancel(message, cause)
    }
  }

  init {
    // The callOptions executor wins. If callOptions carries E1 and E2 is passed in, E1 is used; E2
    // is used only when callOptions has none, and the !! throws if both are null.
    val executor = if (callOptions.executor != null) callOptions.executor else executor
    this.executor = executor!!
    val builder = CallOptions.toBuilder(callOptions)
    builder.executor = executor
    // The chosen executor is written back into callOptions, so calls made in start carry the same
    // executor.
    this.callOptions = CallOptions(builder)
    // Context is captured at construction, not at start.
    context = Context.current()
  }
}
