/*
 * Shows address suggestions, each with a fixed address icon, a name and an address line. A tap
 * passes the Address and the current isDestiny flag to onClick. setItems replaces the list and the
 * flag together, then redraws every row.
 */
package com.lornetia.user.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lornetia.user.R
import com.lornetia.user.data.model.Address
import com.lornetia.user.databinding.ItemAddressTripBinding

/**
 * With the default empty list the adapter shows zero rows until setItems is called.
 */
class AutocompleteAdapter(
    var items: List<Address> = emptyList(),
    val onClick: (Address, Boolean) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as true, so taps before any setItems call report true.
     */
    var isDestiny = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAddressTripBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ViewHolder is ever created, so the check always passes and just narrows the type.
        if (holder is ViewHolder) {
            holder.bind(items[position])
        }
    }

    fun setItems(data: List<Address>, isDestiny: Boolean) {
        this.isDestiny = isDestiny
        this.items = data
        // There is no diffing, so every row is rebound after each call.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * This onClick is the same lambda the adapter received, passed in from onCreateViewHolder.
     */
    inner class ViewHolder(val binding: ItemAddressTripBinding, val onClick: (Address, Boolean) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Address) {
            binding.apply {
                // The icon is set on every bind, so it is restored on recycled holders.
                addressIcon.setImageResource(R.drawable.ic_address)
                addressTitle.text = item.name
                addressDesc.text = item.address

                itemAddress.setOnClickListener{
                    // isDestiny is read from the adapter when tapped, not when bound, so it
                    // reflects the latest setItems call.
                    onClick(item, isDestiny)
                }
            }
        }
    }

}
