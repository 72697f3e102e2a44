package listener

/** Told which row of a list was tapped, and its item. */
interface ItemClickListener<T> {
    fun onItemClick(position: Int, item: T)
}
