/*
 * Supplies the ticket pager with one fragment per e-ticket, built from that ticket's url.
 * FragmentStatePagerAdapter calls getItem lazily as pages come near the screen and saves the state
 * of pages that leave it. setData swaps the whole list and tells the pager to ask for the count
 * again.
 */
package com.dalrobex.newmytrips.tripdetails.eticket

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dalrobex.network.services.mytrips.servermodel.EticketModel

class ViewEticketAdapter(val fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager) {


    private var eTickets: List<EticketModel.Eticket> = emptyList()

    override fun getItem(position: Int): Fragment {
        // The pager passes positions in 0 until getCount().
        val url = eTickets[position].url
      return EticketFragment.newInstance(url)
    }

    override fun getCount(): Int {
      return eTickets.size
    }

    fun setData(eTickets: List<EticketModel.Eticket>) {
        this.eTickets = eTickets
        // Without this call the pager keeps its old page count and does not show the new tickets.
        notifyDataSetChanged()
    }
}
