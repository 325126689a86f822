/*
 * Shows the stop log entries for one route stop as a vertical list. onCreate inflates the
 * data-bound layout and stores its binding. initViews then builds the toolbar, reads the route and
 * stop IDs from the intent, builds the adapter, observes the view model's stop log LiveData and
 * asks the view model to load logs for those IDs. Each emitted list either fills the adapter and
 * shows the list, or shows the no-data text. Row taps open signature or photo images in a dialog,
 * open the dialer, or open an email chooser. initViews reads binding, so it must run after
 * onCreate has assigned it.
 */
package com.lorsanix.ui.activities.route;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsanix.base.BaseActivity;
import com.lorsanix.base.adapter.BindingRecyclerAdapter;
import com.lorsanix.base.adapter.BindingRecyclerAdapter.ViewHolder;
import com.lorsanix.databinding.ProgressListBinding;
import com.lorsanix.databinding.RouteStopLogBinding;
import com.lorsanix.db.databasemodel.RouteStopLogMaster;
import com.lorsanix.utils.DialogUtils;
import com.lorsanix.utils.InputUtils;
import com.lorsanix.viewmodels.RouteDataViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import upper.route.planner.navigation.routing.app.R;

import java.util.ArrayList;
import java.util.List;

public final class ViewStopLogActivity extends BaseActivity {
   /**
    * Set by readIntentExtras to the "route_id" extra, or to "" when there are no extras or no such
    * key.
    */
   private String routeId;
   /**
    * Set the same way from the "route_stop_address_id" extra, so it is never null after
    * readIntentExtras.
    */
   private String routeStopAddressId;
   /**
    * Null until setupRecycler runs; onStopLogsChanged checks for null before using it.
    */
   private BindingRecyclerAdapter adapter;
   /**
    * Assigned in onCreate; each reader throws UninitializedPropertyAccessException if it runs
    * before that.
    */
   private ProgressListBinding binding;
   /**
    * Created on first getValue rather than in the constructor; a ViewModelProvider keyed to this
    * activity returns the same instance across configuration changes.
    */
   private final Lazy<RouteDataViewModel> viewModelLazy;

   public ViewStopLogActivity() {
      Function0<RouteDataViewModel> factory = new Function0<RouteDataViewModel>() {
         public final RouteDataViewModel invoke() {
            return (RouteDataViewModel)(new ViewModelProvider(ViewStopLogActivity.this)).get(RouteDataViewModel.class);
         }
      };
      this.viewModelLazy = LazyKt.lazy(factory);
   }

   /**
    * For example, extras holding only route_id "R1" give routeId "R1" and routeStopAddressId "". A
    * missing bundle gives "" for both.
    */
   private final void readIntentExtras() {
      Bundle extras = this.getIntent().getExtras();
      String value = "";
      if (extras != null) {
         value = "";
         String routeIdExtra = extras.getString("route_id", "");
         if (routeIdExtra != null) {
            value = routeIdExtra;
         }
      }

      this.routeId = value;
      value = "";
      if (extras != null) {
         value = "";
         String stopAddressIdExtra = extras.getString("route_stop_address_id", "");
         if (stopAddressIdExtra != null) {
            value = stopAddressIdExtra;
         }
      }

      this.routeStopAddressId = value;
   }

   private final RouteDataViewModel getViewModel() {
      return (RouteDataViewModel)this.viewModelLazy.getValue();
   }

   private final void observeData() {
      final ViewStopLogActivity activity = this;
      // The observer is tied to this activity's lifecycle, so LiveData only calls it while the
      // activity is started and removes it on destroy.
      this.getViewModel().getStopLogs().observe(this, list -> onStopLogsChanged(activity, list));
   }

   // Shows the list when there are stop logs, otherwise the empty-state text.
   private static final void onStopLogsChanged(ViewStopLogActivity activity, List list) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      boolean isEmpty;
      // A null list is handled like an empty one and shows the no-data text.
      if (list != null) {
         isEmpty = list.isEmpty();
      } else {
         isEmpty = true;
      }

      ProgressListBinding binding;
      if (isEmpty) {
         binding = activity.binding;
         if (binding == null) {
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it never runs; the same holds for each such pair below.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
         }

         RecyclerView recyclerView = binding.recyclerView;
         Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvData");
         InputUtils.hide(recyclerView);
         ProgressListBinding noDataBinding = activity.binding;
         if (noDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noDataBinding = null;
         }

         TextView noDataView = noDataBinding.statusText;
         Intrinsics.checkNotNullExpressionValue(noDataView, "binding.tvNodata");
         InputUtils.show(noDataView);
      } else {
         // The list is still shown even if the adapter is null; the items are simply not replaced.
         BindingRecyclerAdapter adapter = activity.adapter;
         if (adapter != null) {
            // toList makes a new list, so the adapter keeps its own snapshot of the emitted items.
            adapter.replaceItems(CollectionsKt.toList(list));
         }

         ProgressListBinding listBinding = activity.binding;
         if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listBinding = null;
         }

         RecyclerView recyclerView = listBinding.recyclerView;
         Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvData");
         InputUtils.show(recyclerView);
         ProgressListBinding noDataBinding = activity.binding;
         if (noDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noDataBinding = null;
         }

         TextView noDataView = noDataBinding.statusText;
         Intrinsics.checkNotNullExpressionValue(noDataView, "binding.tvNodata");
         InputUtils.hide(noDataView);
      }

   }

   private final void loadData() {
      // Returns nothing. The loaded logs come back through the LiveData subscribed in observeData.
      this.getViewModel().loadStopLogs(this.routeId, this.routeStopAddressId);
   }

   private final void showImage(String serverBaseUrl, String localFileName) {
      // Either path may be null. The row handlers pass null when the item is not a stop log or the
      // path is missing.
      DialogUtils.INSTANCE.showImageDialog(this, serverBaseUrl, localFileName);
   }

   private final void composeEmail(String email) {
      // A null or empty address returns without doing anything.
      if (email != null) {
         if (email.length() == 0) {
            return;
         }

         Intent emailIntent = new Intent("android.intent.action.SENDTO");
         emailIntent.setType("text/html");
         // The address is appended to "mailto:" without encoding.
         emailIntent.setData(Uri.parse("mailto:" + email));
         // The chooser is started only when some activity can handle the intent; otherwise the tap
         // does nothing. This avoids ActivityNotFoundException.
         if (emailIntent.resolveActivity(this.getPackageManager()) != null) {
            this.startActivity(Intent.createChooser(emailIntent, ""));
            return;
         }
      } else {
         return;
      }

   }

   private final void dialNumber(String phoneNumber) {
      // A null or empty number returns without doing anything.
      if (phoneNumber != null) {
         if (phoneNumber.length() == 0) {
            return;
         }

         try {
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            Intent dialIntent = new Intent("android.intent.action.DIAL");
            dialIntent.setData(Uri.parse("tel:" + phoneNumber));
            this.startActivity(dialIntent);
            return;
         } catch (Exception e) {
            System.out.print((Object)e.getMessage());
            return;
         }
      } else {
         return;
      }
   }

   private final void setupToolbar() {
      ProgressListBinding currentBinding = this.binding;
      Toolbar toolbar = null;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      // The layout's emptyView is used as the toolbar only when it is a Toolbar; otherwise null is
      // passed on.
      View toolbarView = currentBinding.emptyView;
      if (toolbarView instanceof Toolbar) {
         toolbar = (Toolbar)toolbarView;
      }

      this.setupToolbar(toolbar, true, R.layout.toolbar_title, (Function1)(new Function1<View, Unit>() {
         // The callback gets the title layout's root, which may be null, and sets the title only
         // if txt_title is found.
         public final void bind(View root) {
            TextView titleView = null;
            if (root != null) {
               titleView = (TextView)root.findViewById(R.id.txt_title);
            }

            if (titleView != null) {
               titleView.setText(ViewStopLogActivity.this.getString(R.string.lbl_route_stop_log));
            }

         }

         @Override
         public Unit invoke(View root) {
            bind(root);
            return Unit.INSTANCE;
         }
      }));
   }

   private final void setupRecycler() {
      // The adapter starts empty and is filled by onStopLogsChanged. The create callback wires
      // listeners once per ViewHolder, and StopLogBinder supplies the item on every bind.
      this.adapter = (new BindingRecyclerAdapter.Builder(new ArrayList<>()))
         .setLayoutId(R.layout.item_view_stop_log)
         .setCreateCallback((Function2)(new Function2<ViewHolder, BindingRecyclerAdapter, Unit>() {
            public final void bind(final ViewHolder holder, final BindingRecyclerAdapter adapter) {
               Intrinsics.checkNotNullParameter(holder, "holder");
               Intrinsics.checkNotNullParameter(adapter, "adapter");
               ViewDataBinding itemBinding = holder.getBinding();
               RouteStopLogBinding binding = null;
               // Listeners are attached only when the row binding is a RouteStopLogBinding; for
               // any other binding, every block below is skipped.
               if (itemBinding instanceof RouteStopLogBinding) {
                  binding = (RouteStopLogBinding)itemBinding;
               }

               final RouteStopLogBinding stopLogBinding = binding;
               if (binding != null) {
                  ImageView iconTwo = stopLogBinding.iconTwo;
                  if (iconTwo != null) {
                     iconTwo.setOnClickListener(new View.OnClickListener() {
                        public final void onClick(View it) {
                           // Holders are recycled, so the handler looks up the item when the tap
                           // happens rather than capturing it here.
                           onSignatureClick(adapter, holder, ViewStopLogActivity.this, it);
                        }
                     });
                  }
               }

               if (stopLogBinding != null) {
                  ImageView iconOne = stopLogBinding.iconOne;
                  if (iconOne != null) {
                     iconOne.setOnClickListener(new View.OnClickListener() {
                        public final void onClick(View it) {
                           onPhotoClick(adapter, holder, ViewStopLogActivity.this, it);
                        }
                     });
                  }
               }

               if (stopLogBinding != null) {
                  TextView labelSix = stopLogBinding.labelSix;
                  if (labelSix != null) {
                     labelSix.setOnClickListener(new View.OnClickListener() {
                        public final void onClick(View it) {
                           // Phone and email taps use the label's displayed text, not a model
                           // field, so they act on whatever the binding last put there.
                           onPhoneClick(ViewStopLogActivity.this, stopLogBinding, it);
                        }
                     });
                  }
               }

               if (stopLogBinding != null) {
                  TextView labelEight = stopLogBinding.labelEight;
                  if (labelEight != null) {
                     labelEight.setOnClickListener(new View.OnClickListener() {
                        public final void onClick(View it) {
                           onEmailClick(ViewStopLogActivity.this, stopLogBinding, it);
                        }
                     });
                  }
               }

            }

            private final void onSignatureClick(BindingRecyclerAdapter adapter, ViewHolder holder, ViewStopLogActivity activity, View it) {
               Intrinsics.checkNotNullParameter(adapter, "$adapter");
               Intrinsics.checkNotNullParameter(holder, "$holder");
               Intrinsics.checkNotNullParameter(activity, "this$0");
               // getAdapterPosition gives the holder's position at tap time, which keeps the
               // lookup correct after the holder is rebound.
               Object item = adapter.getItems().get(holder.getAdapterPosition());
               boolean isStopLog = item instanceof RouteStopLogMaster;
               Object candidate = null;
               if (isStopLog) {
                  candidate = item;
               }

               RouteStopLogMaster stopLog = (RouteStopLogMaster)candidate;
               String serverPath;
               if (stopLog != null) {
                  serverPath = stopLog.getV_signature_image_path();
               } else {
                  serverPath = null;
               }

               String localPath;
               // On leaving this block, localPath holds the model's local signature path, or null
               // if there is no stop log or no path.
               resolved: {
                  if (stopLog != null) {
                     localPath = stopLog.getV_local_signature_image_path();
                     if (localPath != null) {
                        break resolved;
                     }
                  }

                  localPath = null;
               }

               // The signature tap passes the signature server path together with the local
               // signature path.
               activity.showImage(serverPath, localPath);
            }

            private final void onPhotoClick(BindingRecyclerAdapter adapter, ViewHolder holder, ViewStopLogActivity activity, View it) {
               Intrinsics.checkNotNullParameter(adapter, "$adapter");
               Intrinsics.checkNotNullParameter(holder, "$holder");
               Intrinsics.checkNotNullParameter(activity, "this$0");
               Object item = adapter.getItems().get(holder.getAdapterPosition());
               boolean isStopLog = item instanceof RouteStopLogMaster;
               Object candidate = null;
               if (isStopLog) {
                  candidate = item;
               }

               RouteStopLogMaster stopLog = (RouteStopLogMaster)candidate;
               String serverPath;
               if (stopLog != null) {
                  // The photo tap uses the server image path and the local normal image path, not
                  // the signature paths.
                  serverPath = stopLog.getV_server_image_path();
               } else {
                  serverPath = null;
               }

               String localPath;
               resolved: {
                  if (stopLog != null) {
                     localPath = stopLog.getV_local_normal_image_path();
                     if (localPath != null) {
                        break resolved;
                     }
                  }

                  localPath = null;
               }

               activity.showImage(serverPath, localPath);
            }

            private final void onPhoneClick(ViewStopLogActivity activity, RouteStopLogBinding stopLogBinding, View it) {
               Intrinsics.checkNotNullParameter(activity, "this$0");
               // An empty label makes dialNumber return without opening the dialer.
               activity.dialNumber(stopLogBinding.labelSix.getText().toString());
            }

            private final void onEmailClick(ViewStopLogActivity activity, RouteStopLogBinding stopLogBinding, View it) {
               Intrinsics.checkNotNullParameter(activity, "this$0");
               // An empty label makes composeEmail return without opening anything.
               activity.composeEmail(stopLogBinding.labelEight.getText().toString());
            }

            @Override
            public Unit invoke(ViewHolder holder, BindingRecyclerAdapter adapter) {
               bind(holder, adapter);
               return Unit.INSTANCE;
            }
         })).setBindCallback(StopLogBinder.INSTANCE)
         .build();
      ProgressListBinding currentBinding = this.binding;
      ProgressListBinding listBinding = null;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      // The adapter is attached before the layout manager; both calls read binding and throw if it
      // is not yet set.
      currentBinding.recyclerView.setAdapter(this.adapter);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      } else {
         listBinding = currentBinding;
      }

      // 1 is LinearLayoutManager.VERTICAL, and false keeps the normal top-to-bottom order.
      listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
   }

   @Override
   protected int getLayoutResId() {
      // onCreate inflates this layout and casts its binding to ProgressListBinding.
      return R.layout.activity_recylerview;
   }

   @Override
   public void initViews(Bundle savedInstanceState) {
      // Order matters: setupToolbar and setupRecycler need binding, readIntentExtras must come
      // before loadData, and setupRecycler comes before observeData so the adapter exists when the
      // first list arrives.
      this.setupToolbar();
      this.readIntentExtras();
      this.setupRecycler();
      this.observeData();
      this.loadData();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // DataBindingUtil.setContentView inflates the layout, sets it as the content view and
      // returns its generated binding.
      ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, this.getLayoutResId());
      Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, layoutId)");
      this.binding = (ProgressListBinding)contentBinding;
   }
}
