package com.rendalia.tianmi.basic.adapters.paging2

/**
 * One item of a paged list.
 */
data class Cell(val data: Any)
