package g.modules.common

/** Settings of the common library, given by the application at start. */
class CommonLibConfig(val isDebug: Boolean, val isTestServer: Boolean)
