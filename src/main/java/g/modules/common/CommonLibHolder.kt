/*
 * Holds the common library's configuration, which must be set before it is first read.
 */
package g.modules.common

object CommonLibHolder {
    lateinit var commonLibConf: CommonLibConfig
}
