package com.priberio.santa_clause.view.activity;

import com.priberio.santa_clause.view.base.BaseActivity;

public class ChatActivity extends BaseActivity {
}
