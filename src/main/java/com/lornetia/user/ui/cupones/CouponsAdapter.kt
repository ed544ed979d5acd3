/*
 * Shows coupons in a list. ListAdapter diffs each submitted list off the main thread, and each row
 * shows a coupon's code, description and end date.
 */
package com.lornetia.user.ui.cupones

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lornetia.user.data.model.Coupon
import com.lornetia.user.databinding.ItemCouponBinding
import com.lornetia.user.ui.trip.DiffCallbacks
import com.lornetia.user.utils.Constant

class CouponsAdapter : ListAdapter<Coupon, CouponsAdapter.ViewHolder>(DiffCallbacks()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(val binding: ItemCouponBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(coupon: Coupon) {
            binding.textViewCodigo.text = coupon.discount_data.code
            binding.textViewDesc.text = coupon.discount_data.description
            // Constant.formatDate gets the end date with its input pattern and a display pattern
            // of day, full month name and year. The label in front of it is fixed Spanish text.
            binding.textViewFecha.text = "Válido hasta el " + Constant.formatDate(
                coupon.discount_data.end_date,
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd MMMM yyyy"
            )
        }
    }
}
