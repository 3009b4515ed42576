package com.bravinia.io.ui.viewmodel.base;

/*
 * A ViewModel with no data of its own, created by StubViewModelFactory.
 *
 */
public class StubViewModel extends BaseViewModel {
}
