package com.bridetia.appstore;

final class SousjgSearchAction implements ParamListener {
  private SousjgActivity activity;

  SousjgSearchAction(SousjgActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onParam(String p) {
    // matchCount counts matches and becomes the result position; i is the source entry index.
    int matchCount = 0;
    int i;
    this.activity.keyword = p;
    try {
      this.activity.pageStore.parse(AppUtils.getStringOrEmpty("JSON"));
      int entryCount = this.activity.pageStore.getInt("总数");
      i = 0;
      while (i < entryCount) {
        // An entry matches when either its "n" or its "i" field contains the search text.
        if (this.activity.pageStore.getString("n" + AppUtils.toDisplayString(i)).contains(this.activity.keyword) || this.activity.pageStore.getString("i" + AppUtils.toDisplayString(i)).contains(this.activity.keyword)) {
          // resultIndexMap maps each result position to its source index. For example, matches at 2
          // and 5 give "0"→"2" and "1"→"5".
          this.activity.resultIndexMap.put(AppUtils.toDisplayString(matchCount), AppUtils.toDisplayString(i));
          this.activity.resultList.addItem(this.activity.pageStore.getString("n" + AppUtils.toDisplayString(i)));
          matchCount++;
        }
        i++;
      }
      this.activity.loadingSpinner.setVisible(false);
      // Any match shows the list, and an empty server list shows its announcement. No match shows
      // a no-result hint and the upload button instead.
      if (this.activity.resultList.getCount() != 0 || entryCount == 0) {
        if (entryCount == 0) {
          this.activity.emptyHint.setText(this.activity.pageStore.getString("列表公告"));
          this.activity.emptyHint.setVisible(true);
          return;
        }
        this.activity.resultList.setVisible(true);
        return;
      }
      this.activity.emptyHint.setText("没有相关的搜索结果");
      this.activity.emptyHint.setVisible(true);
      this.activity.uploadButton.setVisible(true);
    }
    catch (Exception e) {
      // Any load or parse failure hides the search bar and shows a server error hint.
      this.activity.loadingSpinner.setVisible(false);
      this.activity.emptyHint.setText("服务器异常，请前往 store.example/support 反馈");
      this.activity.emptyHint.setVisible(true);
    }
  }
}
