package stripe.model

/**
 * The configuration an [AbstractConfigWrapper] wraps; nothing in the code reads a member of it.
 */
interface Config
