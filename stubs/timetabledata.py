# Stand-in for the host's time table class, TimeTableData: rows of a java.util.Date and a float.
from java.util import Calendar

FIELDS = {'year': Calendar.YEAR, 'month': Calendar.MONTH, 'day': Calendar.DAY_OF_MONTH,
          'hour': Calendar.HOUR_OF_DAY, 'minute': Calendar.MINUTE}


class TimeTableData(object):

    def __init__(self, times, values):
        self.times = times
        self.values = values

    def timeOrder(self, st, et, unit, delta):
        """Rows from st to et, both included, every delta units; NaN where no row has the time."""
        rows = dict(zip([t.getTime() for t in self.times], self.values))
        cal = Calendar.getInstance()
        cal.setTime(st)
        times = []
        while not cal.getTime().after(et):
            times.append(cal.getTime())
            cal.add(FIELDS[unit], delta)
        return TimeTableData(times, [rows.get(t.getTime(), float('nan')) for t in times])
