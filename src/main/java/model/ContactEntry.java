package model;

/**
 * A contact's phone number as loaded from the address book: the contact id, the contact's name, the
 * number as stored, the number normalised for comparison and the phone row id.
 */
public final class ContactEntry {
    public String contactId;
    public String name;
    public String number;
    public String normalizedNumber;
    public String phoneId;

    public ContactEntry(String contactId, String name, String number, String normalizedNumber, String phoneId) {
        this.contactId = contactId;
        this.name = name;
        this.number = number;
        this.normalizedNumber = normalizedNumber;
        this.phoneId = phoneId;
    }
}
