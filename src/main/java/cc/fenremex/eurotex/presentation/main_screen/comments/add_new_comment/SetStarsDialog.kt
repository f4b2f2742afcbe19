/*
 * Builds a rating dialog with two rows of tappable star images and reports a score for each row
 * when the send button is pressed. onCreateDialog inflates the layout, binds both rows and gives
 * each row one click listener. That listener repaints its row and marks the tapped star by storing
 * itself in the view's tag, clearing the tag of the star tapped before. getStars later reads those
 * tags to turn the marked position into a 1-based score, passing the range row as shopScore and
 * the service row as serviceScore to listener, which must be assigned before the button is
 * pressed.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.add_new_comment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import cc.fenremex.eurotex.R

class SetStarsDialog : DialogFragment() {
    /**
     * Receives both scores, each at least 1, once the positive button is clicked.
     */
    interface SetStarsDialogListener {
        fun onDialogPositiveClick(shopScore : Int, serviceScore : Int)
    }

    lateinit var listener: SetStarsDialogListener

    /**
     * Both rows are bound in onCreateDialog, so nothing may read them before it has run.
     */
    lateinit var serviceStars: LinearLayout
    lateinit var rangeStars: LinearLayout

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context)

        val inflater = activity?.layoutInflater
        // Inflated without a parent because AlertDialog.setView attaches the view; if activity is
        // null, view is null and the next line throws.
        val view = inflater?.inflate(R.layout.dialog_set_stars, null)

        serviceStars = view!!.findViewById(R.id.serviceStars)
        rangeStars = view.findViewById(R.id.rangeStars)

        // Must run after both rows are bound, since the listeners are attached to the rows'
        // children.
        setStarsListeners()

        builder.setView(view)
            .setPositiveButton("Отправить") { _, _ ->
                getStars()
            }
            .setNegativeButton("Отмена") { dialog, _ ->
                dialog.dismiss()
            }

        return builder.create()
    }

    /**
     * For each row, the score is the 1-based position of the first child with a non-null tag, so
     * tapping the fourth star gives 4. A row never tapped falls back to 1.
     */
    private fun getStars() {
        var shopScore = 0
        var serviceScore = 0

        var i = 1
        val rangeChildCount = rangeStars.childCount
        while (i <= rangeChildCount) {
            if (rangeStars.getChildAt(i - 1).tag != null) {
                shopScore = i
                break
            }

            i++
        }

        // An untouched row leaves shopScore at 0, which is raised to the minimum of 1.
        if (shopScore == 0) {
            shopScore = 1
        }

        val serviceChildCount = serviceStars.childCount
        for (j in 1..serviceChildCount) {
            if (serviceStars.getChildAt(j - 1).tag != null) {
                serviceScore = j
                break
            }
        }

        if (serviceScore == 0) {
            serviceScore = 1
        }

        listener.onDialogPositiveClick(shopScore, serviceScore)
    }

    private fun setStarsListeners() {
        val stars = arrayOf(
            resources.getDrawable(R.drawable.star_false),
            resources.getDrawable(R.drawable.star_true)
        )

        val useService = object : View.OnClickListener {

            // The star tapped last in this row, kept so its tag can be cleared on the next tap.
            // This leaves at most one tagged star per row.
            var tappedStar : View? = null

            override fun onClick(v: View) {
                if (this.tappedStar != null) {
                    this.tappedStar!!.setTag(null)
                }
                this.tappedStar = v
                // The tag only has to be non-null for getStars to find this star.
                v.setTag(this)
                var reachedTapped = false

                val childCount = serviceStars.childCount
                for (i in 0 until childCount) {

                    val star = serviceStars.getChildAt(i) as ImageView

                    // Stars up to and including the clicked one are filled
                    if (!reachedTapped) {
                        reachedTapped = v == star
                    }

                    // reachedTapped turns true at the clicked star, so it and the earlier stars get stars[1]
                    // and later ones stars[0]. Tapping the third of five fills three.
                    star.setImageDrawable(stars[if (!reachedTapped || v == star) 1 else 0])
                }
            }

        }

        val useRange = object : View.OnClickListener {

            // Same role as in useService, but for the range row, which getStars reports as
            // shopScore.
            var tappedStar : View? = null

            override fun onClick(v: View) {
                if (this.tappedStar != null) {
                    this.tappedStar!!.setTag(null)
                }
                this.tappedStar = v
                v.setTag(this)
                var reachedTapped = false

                val childCount = rangeStars.childCount
                for (i in 0 until childCount) {

                    val star = rangeStars.getChildAt(i) as ImageView

                    // Stars up to and including the clicked one are filled
                    if (!reachedTapped) {
                        reachedTapped = v == star
                    }

                    star.setImageDrawable(stars[if (!reachedTapped || v == star) 1 else 0])
                }
            }

        }

        // All stars in a row share one listener object, so tappedStar is remembered per row, not
        // per star.
        val serviceChildCount = serviceStars.childCount
        for (i in 0 until serviceChildCount) {
            serviceStars.getChildAt(i).setOnClickListener(useService)
        }

        val rangeChildCount = rangeStars.childCount
        for (i in 0 until rangeChildCount) {
            rangeStars.getChildAt(i).setOnClickListener(useRange)
        }
    }

}
