/*
 * Shows trip coupons in a RecyclerView, each row with its code, description, expiry date and a
 * radio button marking the default coupon. Rows bind straight from couponList, which the adapter
 * itself changes on a tap. The listener first receives the tapped position, then every coupon's
 * default flag is rewritten and the whole list rebinds.
 */
package com.lornetia.user.ui.trip

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lornetia.user.data.model.Coupon
import com.lornetia.user.databinding.ItemCouponTripBinding
import com.lornetia.user.utils.Constant

class CouponOrderAdapter(
    var couponList: List<Coupon>,
    var mContext: Context,
    var listener: AdapterLister
) : ListAdapter<Coupon, CouponOrderAdapter.ViewHolder>(DiffCallbacks()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCouponTripBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads couponList rather than the ListAdapter's submitted list, so getItemCount must use
        // the same field.
        holder.bind(couponList[position])
        holder.binding.radioButtonDefault.setOnClickListener {
            listener.onItemSelect(
                position
            )
            // Only the coupon sharing the selected id stays marked as default
            for (i in couponList.indices) {
                couponList[i].default = couponList[i].id == couponList[position].id
            }
            // A full refresh is needed because the previously checked row must also redraw as
            // unchecked.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return couponList.size
    }


    class ViewHolder(val binding: ItemCouponTripBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(coupon: Coupon) {
            binding.textViewCodigo.text = coupon.discount_data.code
            binding.textViewDesc.text = coupon.discount_data.description
            // Reformats the end date from the API timestamp pattern to day, full month name and
            // year.
            binding.textViewFecha.text = "Válido hasta el " + Constant.formatDate(
                coupon.discount_data.end_date,
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd MMMM yyyy"
            )
            binding.radioButtonDefault.isChecked=coupon.default
        }
    }

    interface AdapterLister {
        fun onItemSelect(position: Int)
    }
}
