# Does the host's part: loads the qaqc module and runs each of its jobs on small data made here.
import datetime
import math
from RenriRix import qaqc
from mipylib.numeric import minum as np
from mipylib import miutil
from timetabledata import TimeTableData

# A series with a value outside the limits (index 5), a spike (index 20) and an outlier (index 32).
values = [10 + math.sin(i * 0.7) for i in range(40)]
values[5] = 200
values[20] += 5
values[32] = 30
data = np.array(values)

fset = qaqc.flagset(maxlim=100)
print 'flagset:', fset
fcodes = qaqc.check_lim(data, fset)
print 'check_lim:', fcodes
errcodes = list(fcodes)
qaqc.check_error(data, fset, errcodes)
print 'check_error:', errcodes
stdcodes = list(fcodes)
qaqc.check_std(data, fset, stdcodes)
print 'check_std:', stdcodes
fcodes = qaqc.check_all(data, fset)
print 'check_all:', fcodes
print 'makecolors:', qaqc.makecolors(fcodes)
print 'makearray:', list(qaqc.makearray(fcodes).asarray())

# An aethalometer series over three filter spots: a constant 5 measured as 5 / (1 + 0.005 * atn).
atn = [5 + 10 * (i % 10) for i in range(30)]
bc = [5 / (1 + 0.005 * a) for a in atn]
cbc, cp = qaqc.bc_loading_effect(np.array(bc), np.array(atn))
print 'bc_loading_effect: cbc =', list(cbc), 'cp =', list(cp)

# A table with a missing hour.
hours = [datetime.datetime(2020, 1, 1, h) for h in (0, 1, 3, 4)]
table = TimeTableData([miutil.jdate(t) for t in hours], [1.0, 2.0, 4.0, 5.0])
ordered = qaqc.timeorder(table, hours[0], hours[-1], 1, 'hour')
print 'timeorder:', [str(t) for t in ordered.times], ordered.values

qaqc.test()

dates = [datetime.datetime(2020, 1, 1) + datetime.timedelta(hours=i) for i in range(40)]
print 'flagchart:', qaqc.flagchart(data, fcodes, dates)
