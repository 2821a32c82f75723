package common.app.model

import com.qmuiteam.qmui.arch.QMUIFragment

/**
 * One tab of the main pager: its title, normal and selected icons and the page it shows.
 */
data class TabInfo(val title: String, val normalIcon: Int, val selectedIcon: Int, val fragment: QMUIFragment)
