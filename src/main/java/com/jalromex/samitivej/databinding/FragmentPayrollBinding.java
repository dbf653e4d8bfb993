/*
 * Binds the fragment_payroll layout to an object holding its root and twenty-three child views as
 * final fields, so callers use the fields instead of looking views up themselves. Either inflate
 * overload inflates the layout without attaching it, optionally adds it to a parent, and hands the
 * root to bind. bind resolves each child id in a fixed order and builds the binding through the
 * private constructor only when all are present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first id it could not find.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

public final class FragmentPayrollBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; the public fields are the children found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is set once by the constructor and is non-null on any binding that bind
   * returns, because construction happens only after all lookups succeed.
   */
  @NonNull
  public final ImageView actionBarLine;

  @NonNull
  public final TextView allowanceDetailTv;

  @NonNull
  public final TextView allowanceTopicTv;

  @NonNull
  public final TextView dateDetailTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView deductionDetailTv;

  @NonNull
  public final TextView deductionTopicTv;

  @NonNull
  public final TextView empnameDetailTv;

  @NonNull
  public final TextView empnameTv;

  /**
   * headerSection, monthSection and payrollDetailLayout are typed ConstraintLayout, so bind casts
   * the view under each of those ids to that class; any other layout type there throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout headerSection;

  @NonNull
  public final EditText monthEd;

  @NonNull
  public final ConstraintLayout monthSection;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView netSalaryDetailTv;

  @NonNull
  public final TextView netSalaryTopicTv;

  @NonNull
  public final ConstraintLayout payrollDetailLayout;

  @NonNull
  public final TextView payslipDetailTv;

  @NonNull
  public final TextView payslipTv;

  @NonNull
  public final TextView salaryDetailTv;

  @NonNull
  public final TextView salaryTopicTv;

  @NonNull
  public final TextView statusDetailTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind. Seventeen of the parameters are TextViews, so the
   * argument order in bind must follow this list exactly; a swapped pair would compile and
   * silently connect the wrong views.
   */
  private FragmentPayrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarLine, @NonNull TextView allowanceDetailTv,
      @NonNull TextView allowanceTopicTv, @NonNull TextView dateDetailTv, @NonNull TextView dateTv,
      @NonNull TextView deductionDetailTv, @NonNull TextView deductionTopicTv,
      @NonNull TextView empnameDetailTv, @NonNull TextView empnameTv,
      @NonNull ConstraintLayout headerSection, @NonNull EditText monthEd,
      @NonNull ConstraintLayout monthSection, @NonNull TextView monthTv,
      @NonNull TextView netSalaryDetailTv, @NonNull TextView netSalaryTopicTv,
      @NonNull ConstraintLayout payrollDetailLayout, @NonNull TextView payslipDetailTv,
      @NonNull TextView payslipTv, @NonNull TextView salaryDetailTv,
      @NonNull TextView salaryTopicTv, @NonNull TextView statusDetailTv, @NonNull TextView statusTv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.actionBarLine = actionBarLine;
    this.allowanceDetailTv = allowanceDetailTv;
    this.allowanceTopicTv = allowanceTopicTv;
    this.dateDetailTv = dateDetailTv;
    this.dateTv = dateTv;
    this.deductionDetailTv = deductionDetailTv;
    this.deductionTopicTv = deductionTopicTv;
    this.empnameDetailTv = empnameDetailTv;
    this.empnameTv = empnameTv;
    this.headerSection = headerSection;
    this.monthEd = monthEd;
    this.monthSection = monthSection;
    this.monthTv = monthTv;
    this.netSalaryDetailTv = netSalaryDetailTv;
    this.netSalaryTopicTv = netSalaryTopicTv;
    this.payrollDetailLayout = payrollDetailLayout;
    this.payslipDetailTv = payslipDetailTv;
    this.payslipTv = payslipTv;
    this.salaryDetailTv = salaryDetailTv;
    this.salaryTopicTv = salaryTopicTv;
    this.statusDetailTv = statusDetailTv;
    this.statusTv = statusTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Returns the root passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent, while a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_payroll, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayrollBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that was not found.
    // Falling off the end is impossible, because the block ends in a return.
    missingId: {
      // Checks run in the order below and stop at the first miss, so only the earliest absent view
      // is named even if several are missing.
      id = R.id.actionBarLine;
      ImageView actionBarLine = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLine == null) {
        break missingId;
      }

      id = R.id.allowance_detail_tv;
      TextView allowanceDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (allowanceDetailTv == null) {
        break missingId;
      }

      id = R.id.allowance_topic_tv;
      TextView allowanceTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (allowanceTopicTv == null) {
        break missingId;
      }

      id = R.id.date_detail_tv;
      TextView dateDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (dateDetailTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.deduction_detail_tv;
      TextView deductionDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (deductionDetailTv == null) {
        break missingId;
      }

      id = R.id.deduction_topic_tv;
      TextView deductionTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (deductionTopicTv == null) {
        break missingId;
      }

      id = R.id.empname_detail_tv;
      TextView empnameDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (empnameDetailTv == null) {
        break missingId;
      }

      id = R.id.empname_tv;
      TextView empnameTv = ViewBindings.findChildViewById(rootView, id);
      if (empnameTv == null) {
        break missingId;
      }

      id = R.id.header_section;
      ConstraintLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      // The view under month_ed must be an EditText, since the generic lookup casts it on
      // assignment; a mismatch throws ClassCastException rather than reaching the missing-view
      // message.
      id = R.id.month_ed;
      EditText monthEd = ViewBindings.findChildViewById(rootView, id);
      if (monthEd == null) {
        break missingId;
      }

      id = R.id.month_section;
      ConstraintLayout monthSection = ViewBindings.findChildViewById(rootView, id);
      if (monthSection == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.net_salary_detail_tv;
      TextView netSalaryDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (netSalaryDetailTv == null) {
        break missingId;
      }

      id = R.id.net_salary_topic_tv;
      TextView netSalaryTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (netSalaryTopicTv == null) {
        break missingId;
      }

      // Example: if payroll_detail_layout is absent, the fifteen earlier lookups succeed, id is
      // left at R.id.payroll_detail_layout, and the message ends with that entry's name.
      id = R.id.payroll_detail_layout;
      ConstraintLayout payrollDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (payrollDetailLayout == null) {
        break missingId;
      }

      id = R.id.payslip_detail_tv;
      TextView payslipDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (payslipDetailTv == null) {
        break missingId;
      }

      id = R.id.payslip_tv;
      TextView payslipTv = ViewBindings.findChildViewById(rootView, id);
      if (payslipTv == null) {
        break missingId;
      }

      id = R.id.salary_detail_tv;
      TextView salaryDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailTv == null) {
        break missingId;
      }

      id = R.id.salary_topic_tv;
      TextView salaryTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (salaryTopicTv == null) {
        break missingId;
      }

      id = R.id.status_detail_tv;
      TextView statusDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (statusDetailTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // This is the last of the twenty-three lookups; passing it is what allows control to reach
      // the constructor call.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout runs only after every child is found, so a root
      // of the wrong type surfaces as ClassCastException here.
      return new FragmentPayrollBinding((ConstraintLayout) rootView, actionBarLine,
          allowanceDetailTv, allowanceTopicTv, dateDetailTv, dateTv, deductionDetailTv,
          deductionTopicTv, empnameDetailTv, empnameTv, headerSection, monthEd, monthSection,
          monthTv, netSalaryDetailTv, netSalaryTopicTv, payrollDetailLayout, payslipDetailTv,
          payslipTv, salaryDetailTv, salaryTopicTv, statusDetailTv, statusTv, swipeRefreshLayout);
    }
    // getResourceName maps the numeric id to its package:type/entry form for a readable message,
    // and it throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind before any binding is built, so callers never see a binding with
    // absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
