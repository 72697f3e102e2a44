/*
 * Sets a RecyclerView's layout manager and then its adapter in one call.
 */
package recycler

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.initRecyclerView(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>) {
    this.layoutManager = layoutManager
    this.adapter = adapter
}
