/*
 * Contract through which the document adapter reports row taps and long presses.
 */
package app.multiedit.adapter

import com.cydafen.pdfscan.funclist.multiedit.bean.MultiEditBean

interface ItemListener {
		fun onItemClick(pos: Int, item: MultiEditBean)
		fun onItemLongClick(pos: Int, item: MultiEditBean)
	}
