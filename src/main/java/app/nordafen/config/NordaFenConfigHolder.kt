/*
 * Holds a possibly null NordaFenCfgBean as the read-only property cfg.
 */
package app.nordafen.config

import com.cydafen.pdfscan.funclist.nordafen.bean.NordaFenCfgBean

internal class NordaFenConfigHolder(val cfg: NordaFenCfgBean?)
