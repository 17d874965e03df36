/*
 * Wires ContactsEditActivity's header views and contact grid to their layout ids. Each view is
 * found by id in the source, cast to the field's type and stored on the target. unbind clears the
 * same six fields.
 */
package com.talsatia.safety.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talsatia.safety.R;

/**
 * Binding for ContactsEditActivity. Each field is filled from a layout id through the Finder, and
 * unbind sets every one of them back to null.
 */
public class ContactsEditActivity$$ViewBinder implements ButterKnife.ViewBinder<ContactsEditActivity> {
    @Override
    public void bind(final ButterKnife.Finder finder, final ContactsEditActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_show_contact, "field 'llShowContact'");
        target.llShowContact = finder.castView(view, R.id.ll_show_contact, "field 'llShowContact'");
        view = finder.findRequiredView(source, R.id.ll_show_contact_avatar, "field 'llShowContactAvatar'");
        target.llShowContactAvatar = finder.castView(view, R.id.ll_show_contact_avatar, "field 'llShowContactAvatar'");
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivContactAvatar'");
        target.ivContactAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivContactAvatar'");
        view = finder.findRequiredView(source, R.id.tv_contact_name, "field 'tvContactName'");
        target.tvContactName = finder.castView(view, R.id.tv_contact_name, "field 'tvContactName'");
        view = finder.findRequiredView(source, R.id.tv_contact_phone, "field 'tvContactPhone'");
        target.tvContactPhone = finder.castView(view, R.id.tv_contact_phone, "field 'tvContactPhone'");
        view = finder.findRequiredView(source, R.id.dgv_contacts, "field 'dgvContacts'");
        target.dgvContacts = finder.castView(view, R.id.dgv_contacts, "field 'dgvContacts'");
    }

    @Override
    public void unbind(ContactsEditActivity target) {
        target.llShowContact = null;
        target.llShowContactAvatar = null;
        target.ivContactAvatar = null;
        target.tvContactName = null;
        target.tvContactPhone = null;
        target.dgvContacts = null;
    }
}
