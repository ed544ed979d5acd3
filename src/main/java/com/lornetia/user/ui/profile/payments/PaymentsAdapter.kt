/*
 * Renders the saved payment methods as rows, with the default method highlighted. Each row is
 * either a cash option or a card shown by its last digits and a brand icon. The adapter takes an
 * AdapterListener for whole-row taps and a separate onDelete lambda for the delete icon. bind()
 * styles the row and wires deletion, then onBindViewHolder attaches the row tap handler.
 * ListAdapter compares each submitted list using DiffCallback.
 */
package com.lornetia.user.ui.profile.payments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lornetia.user.R
import com.lornetia.user.data.model.Payment
import com.lornetia.user.databinding.ItemPaymentBinding

class PaymentsAdapter(
    private val listener: AdapterListener,
    private val context: Context,
    private val onDelete: (Payment) -> Unit
) :
    ListAdapter<Payment, PaymentsAdapter.ViewHolder>(DiffCallback) {
    /**
     * These are callbacks for whole-row taps; the second fires only for a cash row whose
     * client_data.can_pay_cash is false.
     */
    interface AdapterListener {
        fun onItemTap(_payment: Payment)
        fun onItemUserNoVerifyTap()
    }

    inner class ViewHolder(val binding: ItemPaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(payment: Payment, onDelete: (Payment) -> Unit) {
            // Rows are recycled, so every view property is set in both branches; leaving one out
            // would carry a previous payment's colors, icon or visibility into this row.
            binding.run {
                if (payment.default) {
                    root.setBackgroundColor(getColor(context, R.color.purpleSelected))
                    textViewCardNumber.setTextColor(getColor(context, R.color.white))
                } else {
                    root.setBackgroundColor(getColor(context, R.color.white))
                    textViewCardNumber.setTextColor(getColor(context, R.color.primary))
                }

                if(payment.brand == "efectivo"){
                    // Cash cannot be deleted, so a recycled card row's delete icon goes.
                    imageViewDelete.visibility = View.GONE
                    textViewCardNumber.text = "Pago en efectivo"
                    imageViewBrand.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_cash
                        ))

                    layoutBlocked.visibility = if(payment.client_data.can_pay_cash) View.GONE else View.VISIBLE
                }else {
                    imageViewDelete.visibility = View.VISIBLE
                    layoutBlocked.visibility = View.GONE
                    // card_number follows three masked groups, so a value of 4242 displays as ****
                    // **** **** 4242.
                    textViewCardNumber.text = "**** **** **** ${payment.card_number}"
                    if(payment.brand == "visa"){
                        imageViewBrand.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.stripe_3ds2_ic_visa
                            ))
                    }else{
                        // Any brand other than visa, including an unrecognised one, gets the
                        // Mastercard icon.
                        imageViewBrand.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.stripe_3ds2_ic_mastercard
                            ))
                    }
                }


                // This listener is also set on cash rows, but the icon is GONE there, so it cannot
                // be tapped.
                imageViewDelete.setOnClickListener {
                    onDelete(payment)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data, onDelete)

        // Users not allowed to pay cash get a separate callback when tapping the cash option
        if(!data.client_data.can_pay_cash){
            // In effect, only a cash row with can_pay_cash false calls onItemUserNoVerifyTap; card
            // rows always call onItemTap.
            if(data.brand != "efectivo"){
                // setOnClickListener replaces whatever listener a recycled row held, so each bind
                // ties the row to its current item.
                holder.binding.root.setOnClickListener {
                    listener.onItemTap(data)
                }
            }else {
                holder.binding.root.setOnClickListener {
                    listener.onItemUserNoVerifyTap()
                }
            }
        }else {
            holder.binding.root.setOnClickListener {
                listener.onItemTap(data)
            }
        }

    }

    companion object {
        private val DiffCallback = object : DiffUtil.ItemCallback<Payment>() {
            override fun areItemsTheSame(oldItem: Payment, newItem: Payment): Boolean {
                // Both checks use Payment's equality, so an edited payment is treated as one item
                // removed and another inserted, not as an in-place change.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Payment, newItem: Payment): Boolean {
                return oldItem == newItem
            }
        }
    }
}
