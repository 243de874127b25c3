/*
 * FAQ screen opened from the home drawer: it sets the toolbar title, makes the toolbar's back
 * button navigate up, and fills a RecyclerView from two parallel string-array resources. The
 * nested adapter pairs questions and answers by index, one row per question, and a tap on a
 * question toggles that row's answer panel.
 */
package com.free.vpn.sm.view.fragments.navmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.free.vpn.sm.R
import com.free.vpn.sm.databinding.ExpansionPanelRecyclerCellBinding
import com.free.vpn.sm.databinding.FragmentFaqBinding

class FaqFragment : Fragment() {

    private lateinit var binding: FragmentFaqBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFaqBinding.inflate(layoutInflater, container, false)

        binding.faqToolbar.appbarTitle.text = getString(R.string.faq_title)
        binding.faqToolbar.appbarBackButton.setOnClickListener { findNavController().navigateUp() }
        // The arrays are matched by position and the row count comes from questions alone, so
        // answers needs at least as many entries, or binding a row throws
        // ArrayIndexOutOfBoundsException.
        binding.recyclerView.adapter = FaqAdapter(
            resources.getStringArray(R.array.faq_questions),
            resources.getStringArray(R.array.faq_answers)
        )

        return binding.root
    }

    /** One row per question; a tap on the question opens or closes its answer. */
    class FaqAdapter(private val questions: Array<String>, private val answers: Array<String>) :
        RecyclerView.Adapter<FaqAdapter.ViewHolder>() {

        class ViewHolder(val binding: ExpansionPanelRecyclerCellBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ExpansionPanelRecyclerCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.questionText.text = questions[position]
            holder.binding.answerText.text = answers[position]
            // The listener is set again on every bind, so a recycled holder toggles the panel of
            // the row it shows now.
            holder.binding.questionText.setOnClickListener { holder.binding.expansionLayout.toggle(true) }
        }

        override fun getItemCount(): Int = questions.size
    }
}
