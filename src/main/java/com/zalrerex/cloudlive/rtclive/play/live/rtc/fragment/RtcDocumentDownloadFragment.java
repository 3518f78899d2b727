/*
 * Shows a paged list of downloadable documents for the token passed in the arguments, and lets the
 * user start or pause a download or preview a document. onCreate reads the token. onViewCreated
 * then runs init, which fetches the current page, initAdapter, which builds the list, and
 * initViewModel, which observes results. Paging state lives in the page info of a view model
 * scoped to the activity. Each delivered batch either replaces or extends the list, then advances
 * the page, and the load-more listener requests that advanced page. onDestroyView resets the
 * paging and detaches every observer from the download manager.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.adapter.RtcDocumentListAdapter;
import com.zalrerex.comon_ui.databinding.CommonFragmentDocumentDowmloadBinding;
import com.zalrerex.comon_ui.documentdownload.DocumentDownloadViewModel;
import com.zalrerex.comon_ui.documentdownload.PreviewDocumentUtil;
import com.zalrerex.sdk.documentdownload.bean.DocumentItem;
import com.zalrerex.sdk.documentdownload.manager.DocumentDownloadManager;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

/**
 * 讲义下载界面
 */
public class RtcDocumentDownloadFragment extends Fragment {
    /**
     * Argument key under which newInstance stores the token and onCreate reads it back.
     */
    private static final String EXTRA_TOKEN = "extra_token";
    private CommonFragmentDocumentDowmloadBinding mBinding;//layout绑定数据
    private DocumentDownloadViewModel mViewModel;//viewmodel
    private String mToken;//token
    private RtcDocumentListAdapter documentListAdapter;

    /**
     * The token goes into the fragment arguments rather than a field, so the framework restores it
     * when it re-creates the fragment.
     */
    public static RtcDocumentDownloadFragment newInstance(String token) {
        RtcDocumentDownloadFragment fragment = new RtcDocumentDownloadFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TOKEN, token);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments mToken stays null, and every later request is skipped by the
            // TextUtils.isEmpty checks.
            mToken = arguments.getString(EXTRA_TOKEN);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.common_fragment_document_dowmload, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: init assigns mViewModel, which both the load-more listener from
        // initAdapter and the observer from initViewModel dereference.
        init();
        initAdapter();
        initViewModel();
    }

    private void initViewModel() {
        // The observer is bound to the view lifecycle, so it is dropped when the view is destroyed
        // while the view model lives on.
        mViewModel.documentLiveData.observe(getViewLifecycleOwner(), documentItems -> {
            if (documentListAdapter == null) return;

            // Load-more is switched back on for every batch, so loadMoreEnd from an earlier batch
            // does not block a list that was refreshed from the first page.
            documentListAdapter.getLoadMoreModule().setEnableLoadMore(true);
            //如果是第一页的话，setList;如果不是第一页的话，addData
            if (mViewModel.getPageInfo().isFirstPage()) {
                documentListAdapter.setList(documentItems);
            } else {
                documentListAdapter.addData(documentItems);
            }

            if (documentItems != null && documentItems.size() != 0) {
                // A batch smaller than 10 items ends paging. For example, 7 items calls
                // loadMoreEnd, while exactly 10 calls loadMoreComplete, so scrolling to the bottom
                // asks for another page.
                if (documentItems.size() < 10) {
                    documentListAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    documentListAdapter.getLoadMoreModule().loadMoreComplete();
                }
            } else {
                documentListAdapter.getLoadMoreModule().loadMoreEnd();
            }
            // The page advances after every delivered batch, even an empty one, so the next
            // load-more request fetches the following page.
            mViewModel.getPageInfo().nextPage();//加载下一页的数据
        });
    }

    private void initAdapter() {
        documentListAdapter = new RtcDocumentListAdapter();

        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerview.addItemDecoration(new DefaultItemDecoration(Color.parseColor("#292C30")));//添加分隔线
        mBinding.recyclerview.setAdapter(documentListAdapter);
        documentListAdapter.setEmptyView(R.layout.common_document_list_empty_layout);//设置空数据的布局

        //ItemChildView单击事件(下载/继续/暂停按钮)
        documentListAdapter.addChildClickViewIds(R.id.iv_download);

        documentListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_download) {//下载
                // The item is read from the adapter's current data at the clicked position.
                DocumentItem documentItem = documentListAdapter.getData().get(position);
                if (documentItem == null) return;
                int status = DocumentDownloadManager.getInstance().getStatus(documentItem);
                // Status 3 sends the item to pauseDownload, and every other status sends it to
                // startDownload, so the same button toggles between the two.
                if (status == 3) {
                    DocumentDownloadManager.getInstance().pauseDownload(documentItem);//暂停下载
                } else {
                    DocumentDownloadManager.getInstance().startDownload(documentItem);//下载讲义
                }
            }
        });

        documentListAdapter.setOnItemClickListener((adapter, view, position) -> {
            DocumentItem documentItem = documentListAdapter.getData().get(position);
            if (documentItem == null) return;
            PreviewDocumentUtil.previewDocument(requireContext(), documentItem);//预览讲义
        });

        //加载更多监听
        documentListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (!TextUtils.isEmpty(mToken)) {
                // This reads the page that the observer advanced after the last batch, not a count
                // kept in this fragment.
                int page = mViewModel.getPageInfo().page;
                mViewModel.getDocumentList(mToken, page);
            }
        });
    }

    private void init() {
        // The view model is scoped to the activity, so its page info outlives this view and
        // carries over to a new view unless it is reset.
        mViewModel = ViewModelProviders.of(requireActivity()).get(DocumentDownloadViewModel.class);
        if (!TextUtils.isEmpty(mToken)) {
            int page = mViewModel.getPageInfo().page;
            mViewModel.getDocumentList(mToken, page);
        }
    }

    @Override
    public void onDestroyView() {
        // Without this reset a re-created view would start at a later page, and its first batch
        // would go through addData instead of setList.
        mViewModel.getPageInfo().reset();//重置
        // Clears every observer registered on the singleton manager, not only the ones added for
        // this fragment.
        DocumentDownloadManager.getInstance().removeAllObserver();
        super.onDestroyView();

    }
}
