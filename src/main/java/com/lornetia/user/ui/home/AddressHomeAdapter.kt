/*
 * Lists saved addresses, showing each one's name and address text, and passes a tapped AddressData
 * to the listener. Data arrives through the inherited ListAdapter submission and is compared with
 * DiffCallback. Each holder sets its click handler once, when it is created. The handler looks up
 * the row's item at tap time, so a rebind never has to attach a new one.
 */
package com.lornetia.user.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lornetia.user.data.model.AddressData
import com.lornetia.user.databinding.ItemAddressHomeBinding

class AddressHomeAdapter(val listener: AdapterListener, private val context: Context):
    ListAdapter<AddressData, AddressHomeAdapter.ViewHolder>(DiffCallback) {

    interface AdapterListener {
        fun onItemTap(_address: AddressData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAddressHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * It is an inner class so the click handler can reach the adapter's getItem and listener.
     */
    inner class ViewHolder(val binding: ItemAddressHomeBinding): RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read at tap time, so it stays correct after rows move. It is
                // NO_POSITION while the holder is detached or an update is pending, and the tap is
                // then ignored.
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    val item = getItem(pos)
                    item?.let { listener.onItemTap(it) }
                }
            }
        }

        fun bind(addressData: AddressData) {
            binding.apply {
                textViewAddressName.text = addressData.address.name
                textViewAddress.text = addressData.address.address
            }
        }
    }

    companion object {
        /**
         * Both checks use AddressData equality. An item whose fields change is treated as a
         * removal plus an insertion, not an in-place update.
         */
        private val DiffCallback = object : DiffUtil.ItemCallback<AddressData>() {
            override fun areItemsTheSame(oldItem: AddressData, newItem: AddressData) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: AddressData, newItem: AddressData) =
                oldItem == newItem
        }
    }
}
