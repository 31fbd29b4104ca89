package app.core.config

import app.network.ServiceClient

/**
 * LoadFeaturesSuspend reads api.uploadConfigStub through this wrapper.
 */
class RemoteApiWrapper(val api: ServiceClient) {

}
