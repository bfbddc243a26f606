/*
 * Feeds a ViewPager with prebuilt banner views, pairing each view in list with the BannerInfos at
 * the same index in data. When a page is instantiated, its view is attached, its pic image is
 * loaded from iconUrl, a click command is bound and a show event is reported. destroyItem later
 * detaches that same view.
 */
package com.lanlalin.decorate.view.fragment.home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.lanlalin.center.entity.BannerInfos
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters
import com.lanlalin.common.binding.adapter.ViewBindingAdapters
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.decorate.R
import com.tradplus.ads.db

/**
 * data is indexed by page position, so it needs at least as many entries as list or
 * instantiateItem throws.
 */
class BannerListAdapter(
    var list: List<View>, var data: List<BannerInfos>
) :
    PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the prebuilt view instead of the passed object, which matches because
        // instantiateItem returns list[position] itself.
        container.removeView(list[position])
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(list[position])
        val pic = list[position].findViewById<ImageView>(R.id.pic)
        ImageViewBindingAdapters.loadImage(
            pic, 0, data[position].iconUrl, 0, 0,
            false, false, false, false, 0.0f, false, null
        )

        // The same map instance is reported by the show event and by every later click on this
        // page.
        val map: MutableMap<String, String> = LinkedHashMap()
        map["position"] = position.toString()
        map["jumpLink"] = data[position].link
        ViewBindingAdapters.clickCommand(
            pic,
            ReplyCommand<Any>({
                // Passes the context and this banner's linkType and link to db.a.a, then reports
                // the click.
                db.a.a(
                    container.context,
                    data[position].linkType,
                    data[position].link
                )
                ReportDataAdapter.onEvent(container.context, "dress_banner_click", map)
            }),
            false,
            0
        )

        // Runs on every instantiation, so a page destroyed and rebuilt by scrolling is reported
        // again.
        ReportDataAdapter.onEvent(container.context, "dress_banner_show", map)
        return list[position]
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getPageWidth(position: Int): Float {
        // 1.0f makes each banner take the full pager width.
        return 1.0f
    }
}
