/*
 * Inflates item_home_wallpaper cells and fills each one from the record at its position. The small
 * source image loads through Glide under the fragment's lifecycle. Taps go to the one registered
 * listener with the holder's adapter position.
 */
package com.renrilin.wallpaper.realpage.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrilin.wallpaper.R
import com.renrilin.wallpaper.bean.WallPaperSourceBean

/**
 * The home list's grid cells: a wallpaper's thumbnail and title; a tap goes to the click listener.
 */
class LazyHomeListAdapter(
    private val fragment: Fragment,
    private val activity: Activity,
    private val records: List<WallPaperSourceBean.RecordsBean>
) : RecyclerView.Adapter<LazyHomeListAdapter.Holder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Null until set, so taps before then are ignored; setting it again replaces the earlier
     * listener.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes holder creation throw NullPointerException if the layout lacks either id.
         */
        val image: ImageView = view.findViewById<ImageView>(R.id.iv_wallpaper)!!
        val title: TextView = view.findViewById<TextView>(R.id.tv_title)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(activity).inflate(R.layout.item_home_wallpaper, parent, false))
    }

    override fun getItemCount(): Int = records.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val record = records[position]
        holder.title.text = record.title
        Glide.with(fragment).load(record.sourceUrlSmall).into(holder.image)
        // The position is read when the tap happens rather than captured at bind time, so it
        // follows later moves of the item.
        holder.itemView.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition) }
    }
}
