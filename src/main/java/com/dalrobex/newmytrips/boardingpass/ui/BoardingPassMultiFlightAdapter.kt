/*
 * Shows a list of flights, each bound to a BoardingPassFlightItemViewHolder. The adapter passes
 * the same isSuccess and showEBPOption values and click listener to every row, and a null flights
 * list gives an empty list.
 */
package com.dalrobex.newmytrips.boardingpass.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.mytrips.databinding.BoardingPassFlightItemBinding
import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel

class BoardingPassMultiFlightAdapter(
    val flights: ArrayList<BoardingPassModel.BoardingPassFlight>? = null,
    val isSuccess: Boolean,
    val showEBPOption: Boolean,
    val itemClickListener: ItemClickListener?
)
    :
    RecyclerView.Adapter<BoardingPassFlightItemViewHolder>(){

    interface ItemClickListener{
        /**
         * Receives the tapped flight along with the adapter-wide isSuccess and showEBPOption
         * values.
         */
        fun onItemClick(flight: BoardingPassModel.BoardingPassFlight,isSuccess:Boolean,showEBPOption:Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardingPassFlightItemViewHolder {
        return BoardingPassFlightItemViewHolder(BoardingPassFlightItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return flights?.size ?:0
    }

    override fun onBindViewHolder(holder: BoardingPassFlightItemViewHolder, position: Int) {
        // The !! cannot fail in normal binding, because getItemCount returns 0 when flights is
        // null, so no row is ever bound.
        holder.setFlight(flights!!.get(position),this.isSuccess,this.showEBPOption,itemClickListener)
    }

}
