/*
 * Declares an empty public class with no fields or methods.
 */
package com.syrozo.coe.ui.workbench.department.adduser;

public class DepartmentAddUserActivity_$$ExternalSynthetic0 {}
