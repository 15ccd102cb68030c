/*
 * Shows a list of tax entries parsed from a JSON array, where each row holds a project type, a
 * special invoice rate and a general invoice rate. In edit mode, tapping a field opens a
 * SelectDataPopup filled from the TaxBasicVo options. The chosen string is written into the row
 * remembered in `select`, that row is rebound, and the listener is told. `isEnabled` checks that
 * every row has all three values. The options are read from application preferences at
 * construction and can be replaced through setTaxBasic.
 */
package com.dalnevik.machinery.general.adapter.enterprise

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.manager.PullLinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.bean.enterprise.TaxBasicVo
import com.dalnevik.machinery.general.bean.enterprise.TaxInfoVo
import com.dalnevik.machinery.general.databinding.ItemTaxTypeBinding
import com.dalnevik.machinery.general.weight.popup.SelectDataPopup

class TaxTypeAdapter : BaseHolderAdapter<TaxInfoVo, TaxTypeAdapter.Holder> {

    /**
     * Sets listener and edit before attaching the adapter. If json is empty, data keeps the base
     * class default.
     */
    constructor(recyclerView: RecyclerView, json: String?, edit: Boolean, listener: OnTaxTypeListener?) {
        this.listener = listener
        this.edit = edit
        recyclerView.layoutManager = PullLinearLayoutManager(recyclerView.context)
        if (!TextUtils.isEmpty(json)) {
            // The TypeToken gives Gson the element type, so the JSON must be an array of TaxInfoVo
            // objects.
            data = Gson().fromJson(json, object : TypeToken<List<TaxInfoVo?>?>() {}.type)
        }
        // If the preferences hold no basic options, onClick does nothing until setTaxBasic
        // supplies them.
        basic = GeneralAppApplication.get().preferences.taxBasic
        // Attached last so the first layout already sees the parsed rows.
        recyclerView.adapter = this
    }

    constructor(recyclerView: RecyclerView, json: String?, edit: Boolean) : this(recyclerView, json, edit, null)

    private var basic: TaxBasicVo? = null
    /**
     * Row index of the open popup, held on the adapter so onSelectData knows which row to write;
     * -1 until the first click.
     */
    private var select = -1
    var edit = false
    var listener: OnTaxTypeListener? = null

    override fun getLayoutId(): Int = R.layout.item_tax_type

    override fun initHolder(holder: Holder, item: TaxInfoVo, position: Int) {
        holder.setContent(position)
    }

    inner class Holder(itemView: View) : BaseBindHolder<ItemTaxTypeBinding?>(itemView),
        View.OnClickListener, SelectDataPopup.OnSelectDataListener {

        /**
         * Id of the tapped view, which picks the field that onSelectData fills.
         */
        private var id = -1

        override fun onClick(v: View) {
            if (basic == null) {
                return
            }
            // The view's tag must be the row index as an Int; any other tag throws here.
            select = v.tag as Int
            val vo: TaxInfoVo = data[select]
            id = v.id
            if (id == R.id.project_type) {
                SelectDataPopup(context, R.string.project_type, basic!!.items!!, vo.item, this).show()
            } else if (id == R.id.special_invoice_tax_rate || id == R.id.general_invoice_tax_rate) {
                // Both rate fields use the same title, the rates list and a "%" suffix. Only the
                // preselected value differs, taken from the field that was tapped.
                SelectDataPopup(
                    context, R.string.special_invoice_tax_rate, basic!!.rates!!,
                    if (v.id == R.id.special_invoice_tax_rate) vo.specialInvoice else vo.generalInvoice,
                    "%", this
                ).show()
            }
        }

        fun setContent(position: Int) {
            getMBind()?.position = position
            getMBind()?.tax = data[position]
        }

        /**
         * `edit` is read once, when the holder is created, so changing it later does not update
         * holders that already exist.
         */
        init {
            getMBind()?.edit = edit
            if (edit) {
                getMBind()?.click = this
            }
        }

        override fun onSelectData(position: Int,
                d: String) {
            // The popup's position argument is ignored and only the string is stored. An unmatched
            // id writes nothing but still rebinds and notifies.
            when (id) {
                R.id.project_type -> {
                    data[select].item = d
                }
                R.id.special_invoice_tax_rate -> {
                    data[select].specialInvoice = d
                }
                R.id.general_invoice_tax_rate -> {
                    data[select].generalInvoice = d
                }
            }
            notifyItemChanged(select)
            listener?.onTaxType()
        }
    }

    fun setData(json: String) {
        // An empty json clears the list to a new empty ArrayList rather than keeping the old rows.
        data = if (!TextUtils.isEmpty(json)) {
            Gson().fromJson(json, object : TypeToken<List<TaxInfoVo?>?>() {}.type)
        } else {
            ArrayList()
        }
        notifyDataSetChanged()
    }

    fun setTaxBasic(basic: TaxBasicVo?) {
        this.basic = basic
    }

    val isEnabled: Boolean
        get() {
            // An empty list counts as not enabled. For example, with two rows where the second
            // lacks generalInvoice, the loop returns false.
            if (data.size > 0) {
                for (vo in data) {
                    if (TextUtils.isEmpty(vo.item) || TextUtils.isEmpty(vo.specialInvoice) || TextUtils.isEmpty(
                            vo.generalInvoice
                        )
                    ) {
                        return false
                    }
                }
                return true
            }
            return false
        }

    interface OnTaxTypeListener {
        fun onTaxType()
    }
}
