/*
 * Shows a fixed set of question-and-answer pairs in an expandable list, with each question as a
 * group whose single child is its answer. onCreateView inflates the layout, binds the annotated
 * fields and click handler through ButterKnife, and installs an anonymous adapter over a
 * hard-coded table. onDestroyView releases those bindings. The menu button hands control to the
 * activity's back handling.
 */
package cc.fenremex.eurotex.presentation.main_screen.left_menu.faq;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.fenremex.eurotex.R;

import java.util.Arrays;

import moxy.MvpAppCompatFragment;

public class FAQFragment extends MvpAppCompatFragment {

    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faq, container, false);
        // Binding must happen before expandableListView is used just below, because the field
        // stays null until bind fills it; the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        expandableListView.setAdapter(new ExpandableListAdapter() {

            // Each row is {question, answer}: index 0 feeds the group view and index 1 feeds the
            // child view, so every row needs at least two entries.
            private final String[][] questions = {
                    {"Вы принимаете б/у одежду от населения?", "Добрый день. Не принимаем одежду."},
                    {"Как устроиться к Вам на работу?", "Добрый день. По открытым вакансиям необходимо уточнять информацию в магазинах."},
                    {"Можно отложить вещь, а я за ней подъеду?", "Добрый день. Отложить вещь возможно только находясь в самом магазине и максимум на 2 часа. Дистанционно это сделать невозможно."},
                    {"Уточните у вас есть кроссовки 45 размера?", "Добрый день. По ассортименту, наличию и размеру товара можно узнать только находясь в магазине, дистанционно не консультируем."},
                    {"А можно мне доставить товар домой?", "Добрый день. Мы не занимаемся доставкой товара."},
                    {"Уточните, данная вещь еще в наличии?", "Добрый день. К сожалению, мы не консультируем по наличию товара в магазине. Необходимо приезжать и смотреть на месте."}
            };

            // Observers are ignored because the table never changes after construction, so there
            // is never a change to report.
            @Override
            public void registerDataSetObserver(DataSetObserver observer) {

            }

            @Override
            public void unregisterDataSetObserver(DataSetObserver observer) {

            }

            @Override
            public int getGroupCount() {
                return questions.length;
            }

            @Override
            public int getChildrenCount(int groupPosition) {
                // Every question has exactly one child, its answer; childPosition is therefore
                // always 0 in the methods below.
                return 1;
            }

            // Returns null because the view builders read the questions array directly instead of
            // going through getGroup or getChild.
            @Override
            public Object getGroup(int groupPosition) {
                return null;
            }

            @Override
            public Object getChild(int groupPosition, int childPosition) {
                return null;
            }

            @Override
            public long getGroupId(int groupPosition) {
                // The id is the hash of the question and answer pair, for example questions[0]
                // gives Arrays.hashCode of its two strings; it is not guaranteed unique, which
                // matches hasStableIds returning false.
                return Arrays.hashCode(questions[groupPosition]);
            }

            @Override
            public long getChildId(int groupPosition, int childPosition) {
                return 0;
            }

            @Override
            public boolean hasStableIds() {
                return false;
            }

            @Override
            public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                // A new TextView is built on every call and convertView is ignored, so rows are
                // never reused; setPadding takes pixels, giving 32 px on each side whatever the
                // screen density.
                TextView textView = new TextView(parent.getContext());
                textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setPadding(32, 32, 32, 32);
                textView.setText(questions[groupPosition][0]);
                return textView;
            }

            @Override
            public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
                // Uses the inflater captured from onCreateView; passing parent with attachToRoot
                // false applies the item layout's parameters without adding the view twice.
                View itemView = inflater.inflate(R.layout.item_faq, parent, false);
                TextView textView = itemView.findViewById(R.id.text);
                textView.setText(questions[groupPosition][1]);
                return itemView;
            }

            @Override
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                // Answers are display-only, so tapping one triggers no selection.
                return false;
            }

            @Override
            public boolean areAllItemsEnabled() {
                return false;
            }

            @Override
            public boolean isEmpty() {
                // Always false, which matches the table because it is never empty.
                return false;
            }

            @Override
            public void onGroupExpanded(int groupPosition) {

            }

            @Override
            public void onGroupCollapsed(int groupPosition) {

            }

            @Override
            public long getCombinedChildId(long groupId, long childId) {
                return 0;
            }

            @Override
            public long getCombinedGroupId(long groupId) {
                return 0;
            }
        });

        return view;
    }

    @OnClick(R.id.menu)
    public void onViewClicked() {
        // The menu button behaves like the system back button, closing this screen through the
        // activity.
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound list field and the menu click listener; the binding throws if unbind
        // runs a second time.
        unbinder.unbind();
    }
}
