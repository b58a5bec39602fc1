package com.garsania.eliminatedoublefolders.newfiles;

import model.DuplicateFileEntry;

import java.util.Comparator;

public final class DuplicateSortComparator implements Comparator {
   @Override
   public final int compare(Object o1, Object o2) {
      DuplicateFileEntry e1 = (DuplicateFileEntry)o1;
      DuplicateFileEntry e2 = (DuplicateFileEntry)o2;
      String type1 = e1.type;
      String type2 = e2.type;
      String size1 = String.valueOf(e1.size);
      String size2 = String.valueOf(e2.size);
      return (type1 + size1).compareToIgnoreCase(type2 + size2);
   }
}
