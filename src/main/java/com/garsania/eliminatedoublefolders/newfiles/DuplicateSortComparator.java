/*
 * Sorts file entries by type and then length. It compares the type text joined to the decimal
 * length text, ignoring case, so "jpg10" sorts before "jpg9" because characters compare left to
 * right.
 */
package com.garsania.eliminatedoublefolders.newfiles;

import app.model.FileEntry2;

import java.util.Comparator;

public final class DuplicateSortComparator implements Comparator {
   @Override
   public final int compare(Object o1, Object o2) {
      FileEntry2 e1 = (FileEntry2)o1;
      FileEntry2 e2 = (FileEntry2)o2;
      String type1 = e1.fileType;
      String type2 = e2.fileType;
      String length1 = String.valueOf(e1.length);
      String length2 = String.valueOf(e2.length);
      return (type1 + length1).compareToIgnoreCase(type2 + length2);
   }
}
