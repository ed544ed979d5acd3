/*
 * Shows a list of AddressData items as rows with a name, an address line and an icon. Equality
 * drives DiffUtil for both identity and content. A tap on a row reports the item at the holder's
 * current position to AdapterListener, and the row's delete action passes the item bound to it to
 * the onDelete lambda.
 */
package com.lornetia.user.ui.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lornetia.user.R
import com.lornetia.user.data.model.AddressData
import com.lornetia.user.databinding.ItemAddressBinding

class AddressAdapter(val listener : AdapterListener, private val onDelete: (AddressData) -> Unit) :
    ListAdapter<AddressData, AddressAdapter.ViewHolder>(DiffCallback) {
    companion object {
        private val DiffCallback = object : DiffUtil.ItemCallback<AddressData>() {
            override fun areItemsTheSame(
                oldItem: AddressData,
                newItem: AddressData
            ): Boolean {
                // Because identity is full equality, an edited address counts as a removed item
                // plus an inserted one rather than a changed row.
                return oldItem == newItem
            }
            
            override fun areContentsTheSame(
                oldItem: AddressData,
                newItem: AddressData
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
    
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemAddressBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }
    
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        getItem(position).let {
            return@let holder.bind(it, onDelete)
        }
    }
    
    inner class ViewHolder(val binding: ItemAddressBinding) : RecyclerView.ViewHolder(binding.root) {
        
        init {
            // The listener is set once per holder, and the item is looked up at click time, so a
            // recycled holder always reports its current item.
            binding.root.setOnClickListener {
                val adapterPosition = bindingAdapterPosition
                // During removal or layout changes the position can be NO_POSITION, and taps in
                // that state are ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                val _address: AddressData? = getItem(adapterPosition)
                if (_address != null) {
                    listener.onItemTap(_address)
                }
            }
        }
        
        fun bind(addressData: AddressData, onDelete: (AddressData) -> Unit) {
            binding.textViewAddressName.text = addressData.address.name
            binding.textViewAddress.text = addressData.address.address
            
            // Both branches set an icon, so a recycled row never keeps the heart from a previously
            // bound default address.
            if (addressData.default) {
                binding.imageViewGpsIcon.setImageResource(R.drawable.ic_heart)
            } else {
                binding.imageViewGpsIcon.setImageResource(R.drawable.ic_address)
            }
    
            // The delete listener is replaced on every bind so that it captures the item now shown
            // in this row.
            binding.actionDelete.setOnClickListener {
                onDelete(addressData)
            }
        }
        
    }
    
    interface AdapterListener {
        fun onItemTap(_address: AddressData)
    }
}
